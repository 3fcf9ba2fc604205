package app.navigation2

/**
 * The tabs of the main screen's bottom navigation, in pager order: the outfit library is page 0,
 * try-on page 1 (TabChangeAnalytics, OutfitLibraryLoader). Routes carry the constant name.
 */
enum class BottomNavigationItem {
    OUTFIT_LIBRARY,
    TRY_ON,
    ;

    companion object {
        /** The tabs the bottom bar shows, in order. */
        fun defaultItems(): List<BottomNavigationItem> = entries
    }
}
