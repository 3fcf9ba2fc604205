/*
 * Renders a horizontal row of selectable bundle cards. bundleList walks a BundlesGroup, compares
 * each bundle with the selected-bundle state and passes it to bundleItem, which draws a white
 * rounded card at the bottom of a taller Box and overlays bundleDescription's accent pill at the
 * top. Selection is not stored here: a tap only calls onSelectBundle, so the caller must update
 * the State given to bundleList for the border to move.
 */
package app.bundles.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bundles.BundlesGroup
import app.bundles.BundlesScreenItemUiModel
import app.theme.AppTheme
import app.theme2.ColorTokens
import app.theme2.LocalAccentColors
import app.theme2.LocalAppColors
import theme.LocalAppTypography
import app.util3.MediaHelpers.applyConditionally
import app.util3.MediaHelpers.clickableNoIndication
import app.ui.common.PaddingTokens

object BundleSelectorUi {
    /**
     * Height in dp of the marker pill. Each item Box is taller than its card by half of this, so
     * with 24 the pill's upper 12 dp sit above the card and its lower 12 dp overlap the card's
     * top.
     */
    const val itemSpacing = 24f

    @Composable
    fun bundleItem(
        modifier: Modifier,
        bundle: BundlesScreenItemUiModel,
        isSelected: Boolean,
        onSelectBundle: (BundlesScreenItemUiModel) -> Unit
    ) {

        val accentColors = LocalAccentColors.current

        Box(modifier = modifier) {
            // The card fills only the bottom of the Box, sized by PaddingTokens.horizontal and
            // PaddingTokens.vertical, which leaves the space above it for the marker.
            val commonModifier = Modifier
                .align(Alignment.BottomCenter)
                .height(PaddingTokens.horizontal)
                .width(PaddingTokens.vertical)
                .background(
                    (AppTheme.colors as ColorTokens).colorWhite,
                    RoundedCornerShape(24.dp)
                )

            Column(
                modifier = commonModifier
                    .applyConditionally(isSelected) {
                        border(2.dp, accentColors.accent, RoundedCornerShape(24.dp))
                    }
                    .clickableNoIndication(onClick = { onSelectBundle(bundle) }),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(26.dp))
                // An amount of 50 reads "+50".
                Text(
                    text = "+" + bundle.amount,
                    style = AppTheme.typography.headline,
                    color = (AppTheme.colors as ColorTokens).textPrimary,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = bundle.title,
                    style = AppTheme.typography.body,
                    color = (AppTheme.colors as ColorTokens).textPrimary,
                    textAlign = TextAlign.Center
                )
                // Takes all leftover height, which pins the subtitle 23 dp above the card's bottom
                // whatever the title's length.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = bundle.subtitle,
                    style = AppTheme.typography.caption,
                    color = (AppTheme.colors as ColorTokens).textPrimary,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(23.dp))
            }
            // Composed after the card, so the marker draws on top of the card's edge; it draws
            // nothing when marker is null.
            bundleDescription(modifier = Modifier.align(Alignment.TopCenter), bundle)
        }
    }

    @Composable
    fun bundleList(
        modifier: Modifier,
        bundlesUiModel: BundlesGroup,
        selectedBundle: State<BundlesScreenItemUiModel>,
        onSelectBundle: (BundlesScreenItemUiModel) -> Unit
    ) {
        Row(
            modifier = modifier
                .padding(horizontal = 12.dp)
        ) {

            // key(bundle.id) ties each item's composition to its id, so reordering bundles does
            // not move remembered state to another card.
            bundlesUiModel.bundles.forEachIndexed { index, bundle ->
                key(bundle.id) {
                    // Reading selectedBundle.value here recomposes the row when the selection
                    // changes.
                    bundleItem(
                        // Extra height so the marker badge sits centred on the card's top edge.
                        modifier = Modifier.height((itemSpacing / 2).dp + PaddingTokens.horizontal),
                        bundle = bundle,
                        isSelected = bundle == selectedBundle.value,
                        onSelectBundle = onSelectBundle
                    )

                    // Three bundles get two 8 dp gaps, 16 dp in all.
                    if (index != bundlesUiModel.bundles.lastIndex) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }

        }
    }

    @Composable
    fun bundleDescription(modifier: Modifier, bundle: BundlesScreenItemUiModel) {
        bundle.marker?.let {
            // A 100 dp radius exceeds half the 24 dp height, which gives round ends; padding
            // follows background, so the 8 dp inset lies inside the pill.
            Box(
                modifier = modifier
                    .height(itemSpacing.dp)
                    .background(LocalAccentColors.current.accent, RoundedCornerShape(100.dp))
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = it,
                    style = LocalAppTypography.current.label,
                    color = (LocalAppColors.current as ColorTokens).colorWhite,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
