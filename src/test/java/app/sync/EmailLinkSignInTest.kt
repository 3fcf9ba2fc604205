/*
 * These tests call FirebaseAuth directly. sentLink sends a sign-in link and reads the link back
 * through the settings' lastLink, and the tests build email-link credentials from it.
 * CredentialLinker.tryToLinkWithCredential gives true when an anonymous user is linked, false when
 * linking fails and the user stays anonymous, and null when no one is signed in. ProfileUpdater
 * names a linked account but throws IllegalStateException for an anonymous one.
 */
package app.sync

import android.net.Uri
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Finishing the sign-in from the opened email link: the anonymous account is linked, then named. */
@RunWith(RobolectricTestRunner::class)
class EmailLinkSignInTest {
    /**
     * getInstance returns the process-wide default instance, so the sign-out after each test keeps
     * one test's user out of the next.
     */
    private val auth = FirebaseAuth.getInstance()

    @After
    fun signOut() = auth.signOut()

    private fun sentLink(email: String): String {
        // The continue URL carries the address as a query parameter; handleCodeInApp marks the
        // link as one the app completes itself.
        val settings = ActionCodeSettings.newBuilder().setUrl("https://signin.example?email=$email").setHandleCodeInApp(true).build()
        auth.sendSignInLinkToEmail(email, settings)
        return settings.lastLink!!
    }

    @Test
    fun anonymousUserIsLinkedWithTheMailedLinkAndGetsItsName() = runBlocking {
        auth.signInAnonymously().await()
        val link = sentLink("ann@mail.example")

        // The linked account is named afterwards, so the name is set on a non-anonymous user.
        val linked = CredentialLinker(auth).tryToLinkWithCredential(EmailAuthProvider.getCredentialWithLink("ann@mail.example", link))
        ProfileUpdater(auth).updateProfile("Ann", null)

        assertEquals(true, linked)
        assertFalse(auth.currentUser!!.isAnonymous)
        assertEquals("Ann", auth.currentUser!!.displayName)
    }

    @Test
    fun linkFailsForALinkThatWasNotSentAndIsSkippedWithoutAnAnonymousUser() = runBlocking {
        val linker = CredentialLinker(auth)
        // The credential pairs a different address with the link sent to ann, so linking must not
        // succeed.
        val forged = EmailAuthProvider.getCredentialWithLink("eve@mail.example", sentLink("ann@mail.example"))
        // No user is signed in yet, so the linker returns null instead of false.
        assertNull(linker.tryToLinkWithCredential(forged))

        auth.signInAnonymously().await()
        // The same credential, now tried with an anonymous user, gives false and leaves the
        // account anonymous.
        assertEquals(false, linker.tryToLinkWithCredential(forged))
        assertTrue(auth.currentUser!!.isAnonymous)
    }

    /**
     * Updating an anonymous user's profile throws even when a photo URI is given.
     */
    @Test(expected = IllegalStateException::class)
    fun anonymousProfileIsNotUpdated() = runBlocking {
        auth.signInAnonymously().await()
        ProfileUpdater(auth).updateProfile("Ann", Uri.parse("https://img.example/a.png"))
    }
}
