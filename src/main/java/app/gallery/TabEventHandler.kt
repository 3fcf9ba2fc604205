/*
 * A callback whose first and second fields change type with kind, so each branch casts them. Kind
 * 0 records an image selection with a TabAnalyticsSender and replaces the list in second with the
 * selected items. Kind 1 reports the id of the item before index to an ImageIdCallback. Any other
 * kind writes deeplink, item_layout and tab_id into a string map.
 */
package app.gallery

import analytics.AnalyticsTracker
import analytics.events.NavigationEvent
import app.image.model.NetworkImage
import callbacks.ImageIdCallback
import M2.c_2

class TabEventHandler(
    val first: Any,
    val second: Any,
    val index: Int,
    val kind: Int,
) : Function1<Any, Any> {

    /**
     * Fixes kind to 1, with callback stored as first and items as second.
     */
    constructor(index: Int, callback: ImageIdCallback, items: c_2<*>) : this(callback, items, index, 1)

    override fun invoke(value: Any): Any {
        return when (this.kind) {
            0 -> {
                val selected = value as List<Any?>
                val event = NavigationEvent.SELECT_IMAGE_ON_CUSTOM_GALLERY
                val params = TabAnalyticsSender(this.index, 0)
                (this.first as AnalyticsTracker).trackWithMap(event, params)

                this.second as O0.q_2<Any?>
                // Clearing first makes the list equal to the selection instead of appending to it.
                this.second.clear()
                this.second.addAll(selected)
                Unit
            }
            1 -> {
                value as NetworkImage
                val prevIndex = index - 1
                // Index 0 gives prevIndex -1, so the callback receives null; index 3 reads
                // position 2.
                val prevPosition: Int? = if (prevIndex < 0) {
                    null
                } else {
                    prevIndex
                }

                val callback = first as ImageIdCallback
                if (prevPosition != null) {
                    val previous = second as c_2<*>
                    val prevItem = previous.get(prevPosition) as NetworkImage?
                    if (prevItem != null) {
                        prevItem.id?.let { callback.invoke(it) }
                    }
                } else {
                    callback.invoke(null)
                }
                Unit
            }
            else -> {
                val map = value as MutableMap<String, String>
                map.put("deeplink", first as String)
                map.put("item_layout", second as String)
                // Index is written as text, so 4 becomes "4".
                map.put("tab_id", this.index.toString())
                Unit
            }
        }
    }
}
