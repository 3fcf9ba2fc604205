/*
 * Titled block holding an ItemList, with its type name, owning tab id and optional see-all link.
 */
package app.blocks

import app.collections.ItemList

data class CustomPrompt(
    override val title: String?,
    override val showAllDeeplink: String?,
    val blockTypeName: String,
    val tabId: Int,
    val items: ItemList,
) : Block, TitledBlock
