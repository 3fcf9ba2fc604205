/*
 * Successful capture outcome holding the result Uri and a video flag.
 */
package camera.state

import android.net.Uri

class CaptureSuccess(
    val uri: Uri,
    val isVideo: Boolean,
) : CaptureResult()
