package screen

/**
 * Written from its callers: a screen's loaded data with its current page of items.
 * app.generation.ui.VisibilityDelayJob reads `page?.items` to tell an empty list; the debug menu's
 * content (alroza/ui/ComposeLambda.kt) takes it as a loaded state's data.
 */
class ScreenData(val page: Page?) {
    /** One page of a screen's items; null items are not known to be empty. */
    class Page(val items: List<Any?>?)
}
