package app.collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that [app.categories.MappingFlow] puts between the stored categories and the
 * view models' state flows, by kind: 3 (app.categories.CategoriesViewModel) and 26
 * (categories2.CategoriesViewModel) hand each category list on, leaving out nulls, as the
 * calendar's EditCategoriesViewModel does with filterNotNull before its stateIn. Nothing in the
 * code makes another kind.
 */
class CollectorAdapter(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            3, 26 -> if (value != null) downstream.emit(value)
            else -> throw IllegalArgumentException("No collector of kind $kind")
        }
    }
}
