/*
 * Untitled, itemless block with a type name, a tab id and a see-all link that defaults to null.
 */
package app.blocks

data class ZentenixStylistBanner(
    val blockTypeName: String,
    override val showAllDeeplink: String? = null,
    val tabId: Int,
) : Block
