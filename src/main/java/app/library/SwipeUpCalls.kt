package app.library

/** The swipe-up hint has been shown: it is not offered again (OutfitSwipeUpSetter). */
suspend fun OutfitLibraryStateHolder.markSwipeUpShown() = OutfitSwipeUpSetter(this).set()
