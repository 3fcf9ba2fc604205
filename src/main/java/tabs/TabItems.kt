/*
 * Lays out a list of tabs as lazy-list items, one rounded chip per tab. tabItems pairs each tab
 * with its position, tabTitle picks the label by the tab's type, and TabChip draws the chip,
 * filled in the accent when its position equals currentTabIndex's value. A tap only reports the
 * index through onSelectTab; the caller owns the selected index and must update it for the fill to
 * move.
 */
package tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.blocks.TrendTab
import app.theme2.LocalAppColors
import fashion.ui.model.OutfitLibraryTabUiModel
import theme.LocalAppTypography

/**
 * The tabs of a tabs row (MediaHelpers.TabsRow), one chip each: the tab's title (a library tab's
 * category, a try-on tab's title), the current one filled; a tap selects the tab by its index.
 */
fun LazyListScope.tabItems(tabs: List<*>, currentTabIndex: State<Int>, onSelectTab: (Int) -> Unit) {
    // Selection is matched by index, not by tab, so equal tabs at different positions are still
    // told apart.
    itemsIndexed(tabs) { index, tab ->
        TabChip(tabTitle(tab), index == currentTabIndex.value) { onSelectTab(index) }
    }
}

/**
 * Any other type falls back to toString, so a null tab shows the text "null".
 */
private fun tabTitle(tab: Any?): String = when (tab) {
    is OutfitLibraryTabUiModel -> tab.category.title
    is TrendTab -> tab.title
    else -> tab.toString()
}

@Composable
private fun TabChip(title: String, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // The Int overload is a percent of the smaller side, so 50 gives fully rounded ends.
    val shape = RoundedCornerShape(50)
    // Background and selectable come before padding, so both the fill and the touch area include
    // the 16dp by 8dp padding.
    Text(
        text = title,
        modifier = Modifier
            .background(if (selected) colors.accent else colors.card, shape)
            .selectable(selected = selected, role = Role.Tab, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = if (selected) colors.onContent else colors.content,
        style = LocalAppTypography.current.label,
    )
}
