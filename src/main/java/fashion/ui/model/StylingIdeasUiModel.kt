/*
 * Styling ideas attached to one outfit, with an overall status.
 */
package fashion.ui.model

data class StylingIdeasUiModel(
    val outfitId: String,
    val status: TipsStatus,
    val ideas: Cf.b_2<StylingIdeaUiModel>,
)
