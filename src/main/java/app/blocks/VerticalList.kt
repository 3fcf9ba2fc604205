/*
 * Titled block listing VerticalItem entries, with type name, tab id and optional see-all link.
 */
package app.blocks

data class VerticalList(
    override val title: String?,
    override val showAllDeeplink: String?,
    val blockTypeName: String,
    val tabId: Int,
    val items: List<VerticalItem>
) : Block, TitledBlock
