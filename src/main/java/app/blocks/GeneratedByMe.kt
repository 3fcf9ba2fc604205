/*
 * Block whose title and action are Android string resource ids with default strings; only the
 * title may be null.
 */
package app.blocks

import app.R

data class GeneratedByMe(
    val title: Int? = R.string.blocks_generated_by_me,
    val action: Int = R.string.blocks_see_all,
    override val showAllDeeplink: String?,
    val blockTypeName: String,
    val tabId: Int,
) : Block
