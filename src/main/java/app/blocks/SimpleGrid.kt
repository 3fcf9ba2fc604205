/*
 * Untitled block listing SimpleGridItem entries, with type name, tab id and optional see-all link.
 */
package app.blocks

data class SimpleGrid(
    override val showAllDeeplink: String?,
    val blockTypeName: String,
    val tabId: Int,
    val items: List<SimpleGridItem>,
) : Block
