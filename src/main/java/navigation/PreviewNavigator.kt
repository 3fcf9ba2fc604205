package navigation

import android.net.Uri

/** The camera's navigator: a capture that is to be previewed first opens the preview screen for its uri. */
interface PreviewNavigator {
    fun openPreview(uri: Uri)
}
