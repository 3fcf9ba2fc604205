/*
 * Untitled block with no items: just a type name, tab id and optional see-all link.
 */
package app.blocks

data class CustomPromptBanner(
    override val showAllDeeplink: String?,
    val blockTypeName: String,
    val tabId: Int,
) : Block
