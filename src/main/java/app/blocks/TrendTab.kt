/*
 * Tab holding a mutable list of blocks; the GeneratedByMeExpanded flag is computed once at
 * construction, so later changes to content leave it stale.
 */
package app.blocks

data class TrendTab(
    val id: Int,
    val title: String,
    val isDefault: Boolean?,
    val content: ArrayList<Block>,
    val isContainsGeneratedByMeExpanded: Boolean = content.any { it is GeneratedByMeExpanded }
)
