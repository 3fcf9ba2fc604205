package app.util3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import items.ItemController
import models.SecondOpinion
import models.id
import models.imageUrl
import modelstate.secondOpinionModelState
import opinionviews.SecondOpinionContent
import secondopinion.SecondOpinionHeader
import usecases.SetSecondOpinionAsRead

/**
 * The app's part of the merged MediaHelpers object, moved here from MediaHelpers.kt (whose rest,
 * library internals and helpers that wait for their names, stays there as LibraryMediaHelpers):
 * the click without an indication, and applyConditionally (called as an extension). Its callers name it clickableNoIndication (isEnabled), which
 * the moved noRippleClickable (enabled) is renamed to; modifiers.noRippleClickable is it too.
 */
object MediaHelpers {
    /**
     * Clickable without a ripple indication.
     */
    @JvmStatic
    @Composable
    fun Modifier.clickableNoIndication(isEnabled: Boolean = true, onClick: () -> Unit): Modifier {
        // The interaction source is remembered so it survives recomposition. Passing null as the
        // indication removes the ripple.
        val interactionSource = remember { MutableInteractionSource() }
        return then(Modifier.clickable(interactionSource, null, isEnabled, null, null, onClick))
    }

    /**
     * Conditionally apply a modifier
     */
    @JvmStatic
    fun Modifier.applyConditionally(
        condition: Boolean,
        block: Modifier.() -> Modifier
    ): Modifier = if (condition) then(Modifier.block()) else this

    // The look's second opinion section (moved from MediaHelpers.kt): its header and its content,
    // which marks a done opinion read.
    @OptIn(ExperimentalAnimationApi::class)
    @JvmStatic
    @Composable
    fun SecondOpinionSection(
        modifier: Modifier,
        secondOpinion: SecondOpinion?,
        itemController: ItemController,
        setSecondOpinionAsRead: SetSecondOpinionAsRead,
    ) {
        val id = secondOpinion?.id
        val imageUrl = secondOpinion?.imageUrl
        val status = secondOpinion?.status
        // Only id, imageUrl and status rebuild the derived state. Changes to other fields of
        // secondOpinion are not picked up until one of these changes.
        val modelState = remember(id, imageUrl, status) {
            derivedStateOf { secondOpinionModelState(secondOpinion) }
        }
        // One transition drives both header and content, so both animate toward the same state.
        val transition = updateTransition(modelState.value, label = "modelState")
        // Height changes between states are animated.
        Column(modifier.animateContentSize()) {
            SecondOpinionHeader(Modifier.fillMaxWidth(), transition)
            Spacer(Modifier.height(16.dp))
            transition.AnimatedContent(
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { state ->
                SecondOpinionContent(state, itemController, setSecondOpinionAsRead)
            }
        }
    }
}
