/*
 * Itemless block whose see-all link defaults to null; TrendTab checks its content for an instance
 * of this type.
 */
package app.blocks

data class GeneratedByMeExpanded(
    val blockTypeName: String,
    override val showAllDeeplink: String? = null,
    val tabId: Int,
) : Block
