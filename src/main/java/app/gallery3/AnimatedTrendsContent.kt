/*
 * Renders one trend tab for a lazy-list index. It looks up the TrendTab at that position, builds
 * two remembered callbacks, and passes them with its constructor state to
 * UiHelpers.renderTrendTab. The first callback wraps selectedImagesHolder. The second is an
 * ActionDispatcher built from items, gridState, itemTracker and trendNavigator. Each sits in its
 * own keyed replace group, so its remembered slot stays in place across recompositions while the
 * groups are entered in the same order.
 */
package app.gallery3

import E0.Z0_2
import E0.c0_2
import E0.g0_2
import E0.k_2
import E0.o_2
import M2.c_2
import analytics.AnalyticsTracker
import app.blocks.TrendTab
import app.dispatch.ActionDispatcher
import app.items.ItemCache
import app.events.TryOnNavigator
import app.ui.helpers.UiHelpers
import app.ui.DispatchingFunction0
import app.util3.MediaHelpers
import app.functions3.d_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class AnimatedTrendsContent(val items: List<*>, val state: Z0_2<Float>, val generatedImagesFlow: c_2<*>, val trendNavigator: TryOnNavigator, val selectionMode: c0_2<Boolean>, val selectedImagesHolder: ItemCache<Any>, val onItemClick: Function1<*, *>, val onImageClick: Function1<*, *>, val gridState: g0_2, val itemTracker: AnalyticsTracker) :
    d_2 {
    override fun i(scope: Any?, index: Any?, composerArg: Any?, changed: Any?): Any? {
        val position = (index as Number).toInt()
        val composer = composerArg as o_2
        // getOrNull yields null for an index past the end, for example index 5 with 5 items, and
        // then nothing is composed. A non-null element that is not a TrendTab fails the cast.
        val trend = items.getOrNull(position) as TrendTab?
        if (trend != null) {
            val f = MediaHelpers.calculateHorizontalPadding(composer)
            val empty = k_2.a
            // Remembered callbacks are rebuilt only when their inputs change
            composer.startReplaceGroup(-79760738)
            val holderChanged = composer.changedInstance(selectedImagesHolder)
            var rememberedFunction = composer.rememberedValue()
            // The value is also created when the slot still holds empty, which is the case on
            // first composition.
            if (holderChanged || rememberedFunction === empty) {
                rememberedFunction = DispatchingFunction0(selectedImagesHolder, 25)
                composer.updateRememberedValue(rememberedFunction)
            }
            val function = rememberedFunction as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-79754597)
            // The non-short-circuit or runs every changed check on each pass. That way each
            // input's stored slot is compared and updated even after an earlier input has already
            // reported a change.
            val inputsChanged = composer.changedInstance(items) or composer.changed(gridState) or composer.changedInstance(itemTracker) or composer.changed(trendNavigator)
            var rememberedAction = composer.rememberedValue()
            if (inputsChanged || rememberedAction === empty) {
                val dispatcher = ActionDispatcher(items, gridState, itemTracker, trendNavigator, 2)
                composer.updateRememberedValue(dispatcher)
                rememberedAction = dispatcher
            }
            val function1 = rememberedAction as Function1<*, *>
            composer.endReplaceGroup()
            UiHelpers.renderTrendTab(null, trend, f, state, generatedImagesFlow, null, trendNavigator, selectionMode, function, onItemClick, onImageClick, function1, composer, 12618752, 0)
        }
        return Unit
    }
}
