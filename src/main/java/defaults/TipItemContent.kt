/*
 * Composes one tip of a lazy list: the index argument picks the tip from items, and its image is
 * requested with the current Android Context. The image is shown with imageModifier, the click
 * lambda and TipImageSlots.loading as the loading slot. Two remembered states are shared by a
 * CoordinatesRecorder on the image modifier and by the click lambda, which also captures
 * onItemClick, index, itemSpacing, key and idea.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package defaults

import A0.m_2
import E0.W_2
import E0.c0_2
import E0.o_2
import android.content.Context
import q1.AndroidCompositionLocals_androidKt
import app.layout.CoordinatesRecorder
import app.ui.common.createImageRequest as createImageLoader
import fashion.ui.model.StylingIdeaUiModel
import fashion.ui.model.StylingTipsUiModel
import kotlin.jvm.internal.r_2
import p0.b_2
import ui.q_2

class TipItemContent(
    val items: List<StylingTipsUiModel>,
    val modifier: Q0.o_2,
    val onItemClick: Function1<Any?, Unit>,
    val key: String,
    val idea: StylingIdeaUiModel,
    val itemSpacing: Float
) : r_2(4), sf.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(v1: Any?, v2: Any?, v3: Any?, v4: Any?): Any? {
        val scope = v1 as b_2
        val index = (v2 as Number).toInt()
        val composer = v3 as o_2
        val flags = (v4 as Number).toInt()

        // Compose "changed" bookkeeping for the item scope and the index
        var dirty: Int
        // The scope's change state lives in bits 0x06; if the caller left them 0, the composer is
        // asked and 4 (changed) or 2 (unchanged) is stored.
        if ((flags and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        // The index uses bits 0x30 the same way: 32 if changed, 16 if unchanged.
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: flags 128 with scope and index unchanged gives 128|2|16 = 146, which matches
        // under the 0x93 mask, so the item skips if the composer allows it.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tip = items[index]
            composer.startReplaceGroup(-1437102546)
            composer.startReplaceGroup(-323453933)
            var offsetValue = composer.rememberedValue()
            val empty = E0.k_2.a
            val policy = W_2.f
            // A slot equal to empty gets a fresh state written back, so each state is made once
            // per item slot.
            if (offsetValue == empty) {
                offsetValue = E0.d_2.M(W0.c_2(9205357640488583168L), policy)
                composer.updateRememberedValue(offsetValue)
            }
            val imageWidthState = offsetValue as c0_2<Any?>
            var sizeValue = m_2.b(composer, false, -323451350)
            if (sizeValue == empty) {
                sizeValue = E0.d_2.M(W0.f_2(0L), policy)
                composer.updateRememberedValue(sizeValue)
            }
            val imageHeightState = sizeValue as c0_2<Any?>
            composer.endReplaceGroup()

            val imageRequest = createImageLoader(
                tip.image,
                composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            )
            val contentScale = n1.i_2.a
            val companion = Q0.l.a

            composer.startReplaceGroup(-323430630)
            var positionedValue = composer.rememberedValue()
            if (positionedValue == empty) {
                positionedValue = CoordinatesRecorder(1, imageWidthState, imageHeightState)
                composer.updateRememberedValue(positionedValue)
            }
            val onPositioned = positionedValue as Function1<*, *>
            composer.endReplaceGroup()

            val imageModifier = androidx.compose.ui.layout.a_2.d(companion, onPositioned).then(modifier)

            composer.startReplaceGroup(-323413398)
            val callbackChanged = composer.changed(onItemClick)
            // Index bits of 32 invalidate directly; bits of 16 give 16 xor 48 = 32, which is not
            // above 32, so then only onItemClick, key or idea can invalidate. The
            // non-short-circuit or calls changed for all three every time.
            val invalid = ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32) or
                callbackChanged or composer.changed(key) or composer.changed(idea)
            var clickValue = composer.rememberedValue()
            // Rebuilt whenever invalid is true, because the lambda captures index, key, idea and
            // the callback.
            if (invalid || clickValue == empty) {
                clickValue = CreateStateLambda(onItemClick, index, itemSpacing, key, idea, imageHeightState, imageWidthState)
                composer.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as () -> Unit
            composer.endReplaceGroup()

            q_2.e(
                imageRequest,
                null,
                Tc.f_2.w(1, composer, imageModifier, onClick, false),
                TipImageSlots.loading,
                null,
                contentScale,
                composer,
                24624,
                129000
            )
            composer.endReplaceGroup()
        }
        
        return Unit
    }

}
