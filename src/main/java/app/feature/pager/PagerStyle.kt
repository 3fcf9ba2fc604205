package app.feature.pager

/**
 * The direction of a pager's page indicator (ScreenHelpers.kt calls it IndicatorOrientation): a
 * row of dots that widen along it, or a column of dots that lengthen down it.
 */
enum class PagerStyle {
    Horizontal,
    Vertical,
}
