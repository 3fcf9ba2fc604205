/*
 * Supplies the content of an animated-content block, choosing one of three layouts by kind and
 * reading first, second and third as that layout's inputs through unchecked casts. Kind 0 treats
 * the target as a loading flag and shows either a loading bar or the save, share and look buttons.
 * Kind 1 treats the target as an optional preview image, shown as a tappable circle. Every other
 * kind treats it as a selection state and shows a toggle button. Callbacks are built inside
 * remember, so each survives recompositions until one of its keys changes.
 */
package app.share

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionDispatcher
import app.actionsrow.ShareActionButtons
import app.buttons.TextActionButton
import app.theme2.ColorTokens
import app.imaging.imageRequestBuilder
import app.items.SelectionState
import app.loading.LoadingIndicator
import app.outfit2.SubcomposeImageSlot
import app.parcelable.OutfitLookArgs
import app.parcelable.AlroZaArgs
import app.preview.PreviewImage
import app.selection.SelectionToggleAction
import app.theme2.LocalAppColors
import app.actions.ActionDispatcher as ActionRunner
import app.util3.imagesOf
import modifiers.noRippleClickable

/**
 * first, second and third hold different types for each kind, and a value of the wrong type makes
 * the matching cast throw ClassCastException during composition.
 */
class ComposeContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        target: Any?
    ) {
        when (kind) {
            0 -> {
                val isLoading = target as Boolean
                if (isLoading) {
                    LoadingIndicator(Modifier.fillMaxWidth().height(60.dp))
                } else {
                    val analytics = first as AnalyticsTracker
                    val viewModel = second as ShareViewModel
                    val imageSource = third as AlroZaArgs
                    val onSave = remember(analytics, viewModel, imageSource) {
                        ShareActions(analytics, viewModel, imageSource, 0)
                    }
                    val onShare = remember(analytics, viewModel, imageSource) {
                        ShareActions(analytics, viewModel, imageSource, 1)
                    }
                    // True only when there is at most one image and the source is OutfitLookArgs.
                    // Two images give false, and any other args type gives false whatever the
                    // count.
                    val isSingleLook = imagesOf(imageSource).size <= 1 && imageSource is OutfitLookArgs
                    val onLookAction = remember(imageSource, viewModel) {
                        ActionRunner(28, imageSource, viewModel)
                    }
                    ShareActionButtons(null, onSave, onShare, isSingleLook, onLookAction)
                }
            }

            1 -> {
                val image = target as PreviewImage?
                val placeholder = third as @Composable () -> Unit
                if (image != null) {
                    val onClick = first as () -> Unit
                    val context = second as Context
                    val clipped = Modifier.size(48.dp).clip(CircleShape)
                    // Wrapping onClick in a remembered lambda keeps the same click handler across
                    // recompositions while onClick is unchanged.
                    val clickAction = remember(onClick) { { onClick() } }
                    val imageModifier = clipped.noRippleClickable(clickAction)
                    val builder = imageRequestBuilder(image, context)
                    builder.applyDefaults()
                    val request = builder.build()
                    // The placeholder lambda is passed to both composable slots, so the same
                    // content fills each of them, and crop scaling fills the 48 dp circle.
                    SubcomposeImageSlot(
                        request,
                        null,
                        imageModifier,
                        { placeholder() },
                        { placeholder() },
                        ContentScale.Crop
                    )
                } else {
                    // A null image shows only the placeholder, with no click handling.
                    placeholder()
                }
            }

            else -> {
                val state = target as SelectionState
                val label =
                    if (state == SelectionState.ALL_IS_SELECTED) {
                        // Only ALL_IS_SELECTED picks this label, and every other selection state
                        // falls to the else string.
                        stringResource(2131820644)
                    } else {
                        stringResource(2131820643)
                    }
                val textColor = LocalAppColors.current.buttonContentColor
                val buttonColor = LocalAppColors.current.buttonColor
                val onToggle = first as () -> Unit
                val context = second as Context
                val onToggleAll = third as () -> Unit
                // State is a key, so a new toggle action is built whenever the selection state
                // changes and carries the current one.
                val toggleAction = remember(state, onToggle, context, onToggleAll) {
                    SelectionToggleAction(state, onToggle, context, onToggleAll, 4)
                }
                TextActionButton(
                    text = label,
                    textColor = textColor,
                    backgroundColor = buttonColor,
                    onClick = toggleAction
                )
            }
        }
    }
}
