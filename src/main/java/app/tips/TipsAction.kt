package app.tips

/**
 * What the look screen's footer shows (ScreenLayoutState.footerState), as TipsActionEffect picks it
 * from the look: its style tips, a request for tips still being worked out, the mood (emoji) or
 * category step of a look being created, or the error of a failed upload.
 */
enum class TipsAction {
    SHOW_TIPS,
    GET_TIPS,
    CHOOSE_EMOJI,
    CHOOSE_CATEGORIES,
    ERROR,
}
