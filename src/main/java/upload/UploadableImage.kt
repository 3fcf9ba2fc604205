package upload

import android.net.Uri

/** An image on the device to upload, with the file name it is stored under. */
data class UploadableImage(val uri: Uri, val name: String)
