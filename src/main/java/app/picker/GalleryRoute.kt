package app.picker

import android.net.Uri
import app.bridge.AppBridge
import app.image.model.ImagePickerArg
import com.ramcosta.composedestinations.spec.Direction
import navargs.ParcelableNavType

/**
 * The media picker's route (MediaPickerScreen and its one argument, in the library's form:
 * media_picker_screen/{arg}), which no file held: [createRoute] builds the direction to it with
 * the picker's argument, carried as ParcelableNavType's ImagePickerArg kind (8). The destination
 * itself is not in the route table, as MediaPickerScreen is left out.
 */
object GalleryRoute {
    const val route = "media_picker_screen/{arg}"

    val navType = ParcelableNavType(AppBridge(ImagePickerArg::class.java), 8)

    fun createRoute(arg: ImagePickerArg): Direction =
        android.support.v4.media.session.a_2.e("media_picker_screen/" + Uri.encode(navType.stringSerializer.serializeParcelable(arg)))
}
