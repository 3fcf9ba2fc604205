/*
 * A user look as shown in the UI, with its local id, image, tags, upload and processing states,
 * mood and title, plus an optional backend id, date, second opinion and styling ideas.
 */
package fashion.ui.model

import app.imagesource.ImageSource

data class UserLookUiModel(
    val lookLocalId: Long,
    val lookBackendId: String?,
    val imageResource: ImageSource,
    val date: Sf.h_2?,
    val tags: Cf.b_2<String>,
    val uploadState: GenerationPhase,
    val processingState: TipsStatus,
    val mood: ClearAction,
    val secondOpinion: SecondOpinionUiModel?,
    val stylingIdeas: StylingIdeasUiModel?,
    val newMarker: Boolean,
    val title: String,
)
