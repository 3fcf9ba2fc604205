package app.tryon

import analytics.events.TryOnMode
import androidx.compose.runtime.State
import app.blocks.GridItem
import app.blocks.GridList
import app.blocks.HorizontalItem
import app.blocks.HorizontalList
import app.blocks.SimpleGrid
import app.blocks.SimpleGridItem
import app.blocks.VerticalItem
import app.blocks.VerticalList
import app.events.TryOnNavigator
import app.model2.TrendPrompt
import app.navigation4.NavigationHelper
import app.outfit3.UpdateLazyOutfitMoodJob
import app.outfits.LooksViewModel
import fashion.ui.model.ClearAction
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.launch
import util.startGeneration

/**
 * One-argument callbacks of the app, told apart by [kind] over two captured values. Kind 14 is
 * the trend-info screen's try-on once the sign-in gate lets it through (its argument: signed in):
 * the generation of the trend [second] (its try-on id) from the screen's navigator [first], as a
 * try-on deep link starts one (TrendPrompt; the try-on mode is chosen, startGeneration does not
 * read it). Kind 13 is the mood picker's choice (its argument: the mood) for the look [first] (a
 * state) of the looks view model [second], as the look screen's footer (FooterContent) makes it:
 * the looks slice runs updateLazyOutfitMood (UpdateLazyOutfitMoodJob) in its scope, as it runs its
 * other jobs; no look shown, no job. Kinds 18-21 are the tap on an item of a try-on tab's block
 * (GridContentLambda: 18 a horizontal list, 19 a vertical list, 20 a simple grid, 21 a grid list,
 * whose two values come the other way round), its argument the item: the item's deep link, with
 * the block's tab id and kind name, goes to the try-on navigator's onBlockSelected, which starts
 * the try-on through the deep link handlers and the generation gate. The other kinds (6, 24) are
 * made by left-out files and are not written: another kind throws IllegalArgumentException.
 */
class ActionHandler(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            14 -> if (arg as Boolean) {
                startGeneration(first as NavigationHelper, TrendPrompt(second as String, null, null), TryOnMode.TAB_HOME)
            }
            13 -> {
                val look = (first as State<*>).value as UserLookUiModel?
                val looks = (second as LooksViewModel).looksSlice
                if (look != null) looks.scope.launch { UpdateLazyOutfitMoodJob(looks, look, arg as ClearAction).run() }
            }
            18 -> (second as HorizontalList).let { (first as TryOnNavigator).onBlockSelected(it.tabId, it.blockTypeName, (arg as HorizontalItem).deeplink) }
            19 -> (second as VerticalList).let { (first as TryOnNavigator).onBlockSelected(it.tabId, it.blockTypeName, (arg as VerticalItem).deeplink) }
            20 -> (second as SimpleGrid).let { (first as TryOnNavigator).onBlockSelected(it.tabId, it.blockTypeName, (arg as SimpleGridItem).deeplink) }
            21 -> (first as GridList).let { (second as TryOnNavigator).onBlockSelected(it.tabId, it.blockTypeName, (arg as GridItem).deeplink) }
            else -> throw IllegalArgumentException("ActionHandler kind $kind is not written")
        }
    }
}
