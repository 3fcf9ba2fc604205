// Obfuscated name of CameraX's ImageCapture.OutputFileOptions as built for a MediaStore insert (resolver, collection, values).
package app.data

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import androidx.camera.core.ImageCapture

fun g_2(contentResolver: ContentResolver, saveCollection: Uri, contentValues: ContentValues): ImageCapture.OutputFileOptions =
    ImageCapture.OutputFileOptions.Builder(contentResolver, saveCollection, contentValues).build()
