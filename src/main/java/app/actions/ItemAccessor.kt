/*
 * Maps an index to an element of the list. Cases 0, 1 and 3 return the element cast to a fixed
 * model type, and every other case reads the element and returns null.
 */
package app.actions

import app.image.model.Image2
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.StylingTipsUiModel
import kotlin.jvm.internal.Lambda

/** Looks up the list item at the given index; some variants only touch it and return null. */
class ItemAccessor(@JvmField val items: List<*>, @JvmField val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * p1 must be a Number, and toInt truncates it, so 2.9 reads index 2. An out-of-range index
     * throws even in the cases that return null.
     */
    override fun invoke(p1: Any?): Any? {
        (p1 as Number).toInt().let { return when (caseIndex) {
            0 ->  items[it] as CategoryUiModel
            1 ->  items[it] as Image2
            2 -> {
                items[it]
                null
            }
            3 ->  items[it] as StylingTipsUiModel
            4 -> {
                items[it]
                null
            }
            5 -> {
                items[it]
                null
            }
            else -> {
                items[it]
                null
            }
        } }
    }
}
