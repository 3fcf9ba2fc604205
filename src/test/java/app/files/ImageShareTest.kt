package app.files

import analytics.events.AppEvent
import analytics.events.EventOrigin
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.ShareManager
import app.image.model.Image2
import app.util4.SharedHelper
import imagestate.ShareState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/**
 * Sharing images: the share manager's loader loads each image with Coil, writes it (for a
 * non-subscriber through the watermark step) to a cache file and opens the system chooser with
 * the file's content URI; the target the user chooses comes back to the share receiver, which sends it to analytics.
 */
@RunWith(RobolectricTestRunner::class)
class ImageShareTest {
    @get:Rule
    internal val served = ServedApp()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aSharedImageReachesTheChooserAsTheUriOfItsCacheFile() {
        val source = File(context.filesDir, "look.png")
        source.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val remoteConfig = served.graph.remoteConfig
        val analytics = served.graph.analytics()
        val loader = ShareManager(context, remoteConfig, SharedHelper(), analytics).createImageLoader()

        // As the gallery's export asks it for a user without a subscription: watermark on.
        val state = loader.loadImages(listOf(Image2(imageUrl = Uri.fromFile(source).toString())), true,
            EventOrigin.GENERATED_IMAGE)
        // The load runs on the loader's scope; Coil answers on the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        while (state.value == ShareState.IdleState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(ShareState.SuccessState, state.value)
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("${context.packageName}.provider", uri.authority)
        // The provider's path shared_images is the cache directory.
        val shared = BitmapFactory.decodeFile(File(context.cacheDir, uri.lastPathSegment!!).path)
        assertNotNull(shared)
        assertEquals(40, shared.width)

        // The chooser tells the app which target was chosen: its broadcast reaches the share receiver.
        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        val chosen = ComponentName("com.example.chat", "com.example.chat.Share")
        val sender = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender::class.java)!!
        sender.sendIntent(context, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen), null, null)
        shadowOf(Looper.getMainLooper()).idle()
        Timber.uproot(tree)
        assertTrue(logged.toString(), "sendEvent(): event - ${AppEvent.SHARE_SUCCESSFULLY}, params - " +
            "{countKey=1, originKey=${EventOrigin.GENERATED_IMAGE.origin}, clickedComponent=$chosen}" in logged)
        loader.cancel()
    }
}
