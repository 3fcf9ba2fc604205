package app.generate

/**
 * The state of the generation sheet's toolbar: nothing (NoneItem), a title with a description
 * (ToolbarItem: in progress, finished), or an icon with a title (IconItem).
 */
interface GenerateItem

/** A toolbar state shown as an icon with a title (swipe up, save images). */
interface IconItem : GenerateItem {
    /** The icon's drawable. */
    val iconRes: Int
}
