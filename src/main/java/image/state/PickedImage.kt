/*
 * Holds the Uri and name of a chosen image as one kind of CompressResult.
 */
package image.state

import android.net.Uri

class PickedImage(val imageUri: Uri, val imageName: String) : CompressResult
