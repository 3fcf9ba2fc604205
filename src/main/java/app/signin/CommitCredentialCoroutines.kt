package app.signin

import android.content.Intent

/**
 * The commit of a Google credential as the block that ActivityResultHandler launches in the view
 * model's scope: commitCredential over the result's data.
 */
fun CommitCredentialCoroutine(intent: Intent?, authViewModel: SignInViewModel): suspend () -> Unit =
    { commitCredential(intent, authViewModel) }
