package app.theme2

import com.zentenix.fashion.R

/** The theme's icons: drawable ids of the shipped drawables. */
class AppIcons {
    /** Small tinted icon shown while an AnimatedVisibility is in. */
    val animatedIcon: Int = R.drawable.ic_check

    /** Icon of the tab whose label is the clock character. */
    val clock: Int = R.drawable.ic_info

    /** Badge on the avatar of a stylist, at 100.dp and more. */
    val stylistBadgeLarge: Int = R.drawable.ic_sparkle

    /** Badge on the avatar of a stylist, below 100.dp. */
    val stylistBadgeSmall: Int = R.drawable.ic_sparkle
}
