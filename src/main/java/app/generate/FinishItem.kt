package app.generate

import app.generation.viewmodel.GenerateMoreState

// title and description are string resource ids
data class FinishItem(
    override val title: Int = 2131820832,
    override val description: Int = 2131820831,
    val newGenerationStartIndex: Int,
    val closeGenerateMoreState: GenerateMoreState
) : ToolbarItem
