package secondopinion

import androidx.compose.animation.core.Transition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import modelstate.SecondOpinionModelState

/** The second opinion section's title, following the section's state (none asked for: no title). */
@Composable
fun SecondOpinionHeader(modifier: Modifier, transition: Transition<SecondOpinionModelState>) {
    when (val state = transition.targetState) {
        SecondOpinionModelState.None -> Unit
        is SecondOpinionModelState.InProgress -> Text(state.title, modifier)
        is SecondOpinionModelState.Done -> Text(state.opinion.title, modifier)
    }
}
