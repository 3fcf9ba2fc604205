package app.util

/**
 * The hash step that R8 outlined from the generated hashCode of the app's data classes, under the name SaveImagesItem
 * calls: ([value] + [hash]) * [multiplier], the running hash of the fields so far before the next one is added.
 */
object PreferenceUtils {
    @JvmStatic
    fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (value + hash) * multiplier
}
