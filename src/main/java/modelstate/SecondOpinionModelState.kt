package modelstate

import fashion.ui.model.TipsStatus
import models.SecondOpinion

/** What the second opinion section shows: nothing asked for, the backend at work, or the opinion. */
sealed interface SecondOpinionModelState {
    data object None : SecondOpinionModelState

    data class InProgress(val title: String) : SecondOpinionModelState

    data class Done(val opinion: SecondOpinion) : SecondOpinionModelState
}

/** The section's state for the look's opinion (null: none asked for); only a done opinion is shown. */
fun secondOpinionModelState(secondOpinion: SecondOpinion?): SecondOpinionModelState = when {
    secondOpinion == null -> SecondOpinionModelState.None
    secondOpinion.status == TipsStatus.DONE -> SecondOpinionModelState.Done(secondOpinion)
    else -> SecondOpinionModelState.InProgress(secondOpinion.title)
}
