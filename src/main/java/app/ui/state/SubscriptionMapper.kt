package app.ui.state

import app.bundles.SubscriptionPlanUiModel
import app.gallery.ItemList
import fashion.ui.model.OutfitLibraryTabUiModel
import fashion.ui.model.StylingTipsUiModel

/**
 * Maps positions or analytics maps using the shared item list.
 */
class SubscriptionMapper(private val items: ItemList, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        // For example, with two items, index 5 returns 5 itself, because getOrNull yields null.
        // Mode 2 and higher index directly and throw when out of range.
        0 -> (items.getOrNull(p1 as Int) as StylingTipsUiModel?)?.id ?: p1
        1 -> {
            (p1 as MutableMap<String, Any?>).put("available_subscriptions", items.map { (it as SubscriptionPlanUiModel).title }.toString())
            Unit
        }
        else -> (items[p1 as Int] as OutfitLibraryTabUiModel).category.id
    }
}
