/*
 * Styling idea for one body part, with its status, title and tips.
 */
package fashion.ui.model

data class StylingIdeaUiModel(
    val bodyPartName: String,
    val status: TipsStatus,
    val title: String,
    val newMarker: Boolean,
    val tips: Cf.b_2<StylingTipsUiModel>,
    val moreTipsCount: Int,
) : E.M_2(8, 0) {
    /**
     * Built from each tip's image, in tip order.
     */
    val tipTexts = Kc.k_2.V(tips.map { it.image })
}
