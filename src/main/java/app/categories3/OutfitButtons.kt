/*
 * Builds the outfit screen's floating controls: an add/save button whose content follows the
 * controller's status, a placeholder row shown for an empty outfit, and a fading wrapper around a
 * delete confirmation. AnimatedOutfitButton fades OutfitAddingButton in or out depending on
 * whether the status is DISABLED. Inside, one transition tracks the same status and crossfades
 * between a spinner, a save icon, a checkmark and a text label. The delete wrapper shares its
 * visibility MutableState with ConfirmDialogContent, so either side can read or change it.
 */
package app.categories3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.callbacks.OutfitScreenState
import app.callbacks.OutfitStatus
import app.theme2.ColorTokens.instance as ColorTokens
import app.theme2.TypographyScale
import app.ui.util.getStringResource
import app.categories3.ConfirmDialogContent
import app.R
import app.util3.MediaHelpers.clickableNoIndication
import app.theme2.LocalTypography

@Composable
fun AnimatedOutfitButton(
    modifier: Modifier,
    controller: OutfitScreenState,
    onClick: () -> Unit
) {
    // Visibility hinges only on DISABLED. Content stays composed while fading out, so the DISABLED
    // branch further down is seen only during this exit fade.
    AnimatedVisibility(
        visible = controller.status.value != OutfitStatus.DISABLED,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()

    ) {
        // The caller's modifier is already applied to the AnimatedVisibility wrapper, so the inner
        // button gets a plain Modifier.
        OutfitAddingButton(
            modifier = Modifier,
            controller = controller,
            onClick = onClick
        )
    }
}

@Composable
fun OutfitAddingButton(
    modifier: Modifier,
    // Отчего зависит анимация
    controller: OutfitScreenState,
    onClick: () -> Unit
) {
    // Reading .value inside composition subscribes this button to status changes, so each new
    // status recomposes it and retargets the transition.
    val status = controller.status.value
    // The transition holds both the previous and the target status, which lets AnimatedContent
    // fade the old content out while the new one fades in.
    val transition = updateTransition(targetState = status)
    // isLoading also disables the click below, so taps are ignored while status is
    // ADDING_OUTFIT.
    val isLoading = status == OutfitStatus.ADDING_OUTFIT

    // The passed modifier is not applied; the button is always built on the plain Modifier.
    Box(
        modifier = Modifier
            .background(
                color = ColorTokens.colorNavy,
                shape = RoundedCornerShape(16.dp)
            )
            .animateContentSize()
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .clickableNoIndication(
                isEnabled = !isLoading,
                onClick = onClick
            )
    ) {
        // When the content width changes, for example from a 20dp icon to the wider DISABLED text,
        // animateContentSize on the Box smooths the resize of the navy background.
        transition.AnimatedContent(
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { state ->
            when (state) {
                OutfitStatus.ADDING_OUTFIT -> {
                    // The spinner is sized at 20dp like the icons, so switching between loading
                    // and icon states keeps the button's size steady.
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = ColorTokens.colorWhite,
                        strokeWidth = 2.dp
                    )
                }
                // SWITCH_ON shows the save icon, and SWITCH_OFF below shows a checkmark.
                OutfitStatus.SWITCH_ON -> {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_save),
                        contentDescription = null,
                        tint = ColorTokens.colorWhite,
                        modifier = Modifier.size(20.dp)
                    )
                }
                OutfitStatus.SWITCH_OFF -> {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_checkmark),
                        contentDescription = null,
                        tint = ColorTokens.colorWhite,
                        modifier = Modifier.size(20.dp)
                    )
                }
                OutfitStatus.DISABLED -> {
                    // This literal label is not taken from string resources.
                    Text(
                        text = "DISABLED",
                        color = ColorTokens.colorWhite,
                        style = LocalTypography.current.body
                    )
                }
            }
        }
    }
}

/**
 * The parameter is nullable and never read.
 */
@Composable
fun EmptyOutfitPlaceholder(modifier: Modifier?) {
    // The passed modifier is not applied; the row is always built on the plain Modifier.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_hanger),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ColorTokens.colorWhite
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = getStringResource(R.string.emptyOutfitMessage),
            color = ColorTokens.colorWhite,
            style = LocalTypography.current.body,
        )
    }
}

@Composable
fun AnimatedDeleteButton(
    isVisible: MutableState<Boolean>,
    onDeleteClicked: () -> Unit
) {
    // This fills the whole parent, so while visible the confirmation overlays the screen.
    AnimatedVisibility(
        visible = isVisible.value,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The shared visibility state and the delete callback are passed on, and the result is
        // then invoked to emit its content here.
        ConfirmDialogContent(
            isVisible,
            onDeleteClicked
        )()
    }
}
