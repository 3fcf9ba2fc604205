package app.ui.screens2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/**
 * The app's screens in their compiled form (called with an explicit composer, from Kotlin and
 * Java): each screen's composable is a member here, or an extension where it belongs to its
 * feature (the activity content's mainNavHost is in app.main.ui).
 */
object ScreenComposables {
    /** A loaded image's drawable as a bitmap (the drawable's own bitmap when it has one). */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
