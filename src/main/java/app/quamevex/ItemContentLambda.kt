/*
 * Renders one list or grid item as composable content. Kind decides the item type, the row
 * composable, and what primary and secondary mean. invoke builds a composable lambda and runs it
 * at once with the given composer and a changed mask of 0, so scope and the incoming changed value
 * are not used. Each branch casts items[index] and both extra values, so a kind that does not
 * match the data fails with a ClassCastException during composition.
 */
package app.quamevex

import app.bundles.SubscriptionPlanUiModel
import app.blocks.TrendTab
import app.image.model.Image2
import app.image.model.NetworkImage
import app.image.NetworkImageCard
import fashion.ui.model.CategoryUiModel
import app.functions3.QuadArgAction
import app.ui.compose4.ToggleHandler
import app.gallery3.IntCallback
import app.categories2.CategoryRow
import app.data.ItemRow
import app.ui.common.ItemCard
import app.theme2.ColorTokens
import app.theme2.LocalAppColors
import theme.LocalAppIcons
import theme.LocalAppTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Item content for lazy lists and grids; kind selects which item type is rendered
class ItemContentLambda(private val items: List<*>, private val primary: Any?, private val secondary: Any?, private val kind: Int):
    QuadArgAction<Any, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        (@Composable {
        when (kind) {
            0 -> {
                val item = items[index] as SubscriptionPlanUiModel
                // Subscription plan rows: primary holds the selected-plan state and secondary the
                // selection callback. A row counts as selected when that state's value equals this
                // item.
                ItemRow(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                    selected = (primary as MutableState<*>).value == item,
                    onClick = { (secondary as Function1<SubscriptionPlanUiModel, Unit>).invoke(item) },
                )
            }

            1 -> {
                val item = items[index] as TrendTab
                val selectedIndex = primary as IntState
                    // Only the tab whose index equals selectedIndex gets a black background and
                    // selected-text content color. Every other tab gets a sky background with
                    // black content. For example, with intValue 2, only index 2 is highlighted.
                    val backgroundColor = if (selectedIndex.intValue == index) (LocalAppColors.current as ColorTokens).colorBlack else (LocalAppColors.current as ColorTokens).colorSky
                val contentColor = if (selectedIndex.intValue == index) (LocalAppColors.current as ColorTokens).colorSelectedText else (LocalAppColors.current as ColorTokens).colorBlack
                val onSelect = secondary as (Int) -> Unit
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(18))
                            .clickable(
                                onClick = remember(onSelect, index) {
                                    // Keyed on onSelect and index, so the click handler is rebuilt
                                    // only when either one changes. IntCallback receives both.
                                    IntCallback(
                                        index, onSelect
                                    )
                                }
                            )
                            .background(backgroundColor)
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                    ) {
                        // A tab whose label equals the escaped literal is drawn as the clock icon,
                        // tinted like text. All other labels are drawn as text in the tab label
                        // style.
                        if (item.label == "\uD83D\uDD52") Icon(
                            painter = painterResource(LocalAppIcons.current.clock),
                            contentDescription = null,
                            tint = contentColor
                        )
                        else Text(
                            text = item.label, color = contentColor, style = LocalAppTypography.current.tabLabel
                        )
                    }

                }

            2 -> {
                val item = items[index] as Image2
                // Wrapped in derivedStateOf, so reading selected.value triggers recomposition only
                // when the contains result changes, not on every change to what it reads.
                val selected = remember {
                    derivedStateOf { (secondary as List<*>).contains(item) }
                }
                // A click passes both the image and its selection state to the toggle handler held
                // in primary. The card width is fixed at 230 dp.
                ItemCard(
                    onClick = {
                        (primary as ToggleHandler).toggle(
                            item,
                            selected
                        )
                    },
                    image = item,
                    selected = selected.value,
                    modifier = Modifier
                        .width(230.dp)
                )
            }

            3 -> {
                val item = items[index] as NetworkImage
                val selected = remember {
                    derivedStateOf { (secondary as List<*>).contains(item) }
                }
                // Same as kind 2 but for network images, which are rendered by NetworkImageCard.
                NetworkImageCard(
                    onClick = { (primary as ToggleHandler).toggle(item, selected) },
                    image = item,
                    selected = selected.value,
                    modifier = Modifier
                        .width(230.dp)
                )

            }

            else -> {
                val item = items[index] as CategoryUiModel
                // Any kind other than 0 to 3 renders a category row. Primary is the selected
                // category, which may be null, and is compared by equality, so a null primary
                // leaves every row unselected.
                CategoryRow(
                    onClick = (secondary as (CategoryUiModel) -> Unit).let {
                        {
                            // The click lambda captures this row's item, so the callback taken
                            // from secondary receives it.
                            it.invoke(
                                item
                            )
                        }
                    },
                    item = item,
                    selected = item == primary as CategoryUiModel?,
                    modifier = null
                )
            }
        }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
