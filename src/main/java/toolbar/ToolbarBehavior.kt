package toolbar

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * The behaviour of a screen's collapsing toolbar, as its screens hand it to their scrolling
 * content: the nested scroll connection that the content's scrolls pass through (the library's
 * grid, MediaHelpers.UserLooksGrid; the trends tab). A toolbar that does not collapse consumes
 * nothing.
 */
class ToolbarBehavior(val scrollConnection: NestedScrollConnection = object : NestedScrollConnection {})
