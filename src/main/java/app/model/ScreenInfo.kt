package app.model

/**
 * What a screen shows at its top, as AuthContentRenderer's title column reads it: the title (a null or
 * empty one shows the default, auth_default_title).
 */
class ScreenInfo(val title: String?)
