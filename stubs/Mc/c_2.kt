// R8-merged facade under its obfuscated name: its library members: FontLoadingStrategy values (equality and name, androidx.compose.ui.text.font) and a packed Velocity (androidx.compose.ui.unit).
package Mc

import androidx.compose.ui.text.font.FontLoadingStrategy

object c_2 {
    /** Velocity(x, y) in its packed form. */
    @JvmStatic
    fun O(x: Float, y: Float): Long = K1.o_2.pack(androidx.compose.ui.unit.Velocity(x, y))

    /** The name of a FontLoadingStrategy value. */
    @JvmStatic
    fun p0(strategy: Int): String =
        listOf(FontLoadingStrategy.Blocking, FontLoadingStrategy.OptionalLocal, FontLoadingStrategy.Async)
            .firstOrNull { it.value == strategy }?.toString() ?: "FontLoadingStrategy($strategy)"

    /** FontLoadingStrategy equality of two values. */
    @JvmStatic
    fun Y(strategy: Int, other: Int): Boolean = strategy == other

    /** CameraX's aspect ratio turned by the rotation (ImageUtil.getRotatedAspectRatio): inverted at 90 and 270 degrees. */
    @JvmStatic
    fun d0(rotationDegrees: Int, aspectRatio: android.util.Rational): android.util.Rational =
        androidx.camera.core.internal.utils.ImageUtil.getRotatedAspectRatio(rotationDegrees, aspectRatio)
}
