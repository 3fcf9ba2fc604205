package app.generate

import If.e0_2

// title and description are string resource ids
data class ProgressItem(
    override val title: Int = 2131820834,
    override val description: Int = 2131820833,
    val generateMoreShakeState: e0_2
) : ToolbarItem
