/*
 * Titled block listing GridItem cells, with type name, tab id and optional see-all link.
 */
package app.blocks

data class GridList(
    override val title: String?,
    override val showAllDeeplink: String?,
    val blockTypeName: String,
    val tabId: Int,
    val items: List<GridItem>,
) : Block, TitledBlock
