/*
 * Fills a lazy row with one item per tip of ideaModel, each drawn by TipItemContent. These are
 * followed by one item under the fixed key GENERATE_MORE_TIPS_KEY, drawn by ContentLambda with
 * navigator and onGenerateMore.
 */
package defaults

import app.actions.ItemAccessor
import app.actions.ReducerFunction
import app.ui.callbacks.CallbackDispatcher
import app.ui3.ContentLambda
import model.serial.ConstantSupplier
import M0.b_2
import fashion.ui.model.StylingIdeaUiModel
import Q0.o_2
import p0.h_2
import p0.n
import p0.p
import vb.c_2

class TipsLazyRowContent(
    val ideaModel: StylingIdeaUiModel,
    val modifier: o_2,
    val navigator: c_2,
    val onGenerateMore: Function0<Unit>,
    val onTipSelected: Function1<Any?, Unit>,
    val lookBackendId: String,
    val itemSpacing: Float
) : Function1<Any?, Unit> {
    override fun invoke(arg1: Any?): Unit {
        val lazyRow = arg1 as h_2
        
        // Read once, so the count, both per-index helpers and TipItemContent all work on the same
        // list instance and an index refers to the same tip in each.
        val tips = ideaModel.tips
        
        lazyRow.p(
            tips.size,
            CallbackDispatcher(9, ReducerFunction(14), tips),
            ItemAccessor(tips, 3),
            b_2(
                TipItemContent(tips, modifier, onTipSelected, lookBackendId, ideaModel, itemSpacing),
                true,
                -1091073711
            )
        )
        
        lazyRow.n(
            "GENERATE_MORE_TIPS_KEY",
            ConstantSupplier(25),
            b_2(
                ContentLambda(ideaModel, modifier, navigator, onGenerateMore, 5),
                true,
                -38747821
            )
        )
        
        return
    }

}
