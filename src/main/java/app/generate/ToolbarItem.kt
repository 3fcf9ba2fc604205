package app.generate

/**
 * An item that supplies both a title and a description as string resource ids.
 */
interface ToolbarItem : GenerateItem {
    val description: Int

    val title: Int
}
