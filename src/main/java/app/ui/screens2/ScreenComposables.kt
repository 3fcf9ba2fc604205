package app.ui.screens2

/**
 * The app's screens in their compiled form (called with an explicit composer, from Kotlin and
 * Java): each screen's composable is a member here, or an extension where it belongs to its
 * feature (the activity content's mainNavHost is in app.main.ui).
 */
object ScreenComposables
