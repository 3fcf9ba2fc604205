/*
 * Draws a dialog's linked message inside a column: a clickable text, then, when a description is
 * given, a 32-unit spacer and the description. The secondary constructor packs the three values
 * into arg1 to arg3 with caseId 10, and invoke reads them back by position. Both texts use the
 * same consumed typography entry, copied with text alignment 3.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.feature.outfit

import E0.o_2

// The app part of ScreenContentLambda.kt: the form that the kit's linked dialog message takes
// (ui.dialog.AnimatedDialogContent's message slot, kind 10), moved here unchanged; kinds 0-9 (the
// look page's blocks) stay in the left-out LibraryScreenContentLambda, where they wait for names no
// file declares.

// Several composable content lambdas merged into one class; caseId selects the body.
class ScreenContentLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int,
) : sf.c_2 {
    /**
     * Argument order is shuffled: the description becomes arg1, the text arg2, the click handler
     * arg3, matching the casts in invoke.
     */
    constructor(text: y1.f_2, onClick: Function0<Unit>, contentDescriptionResId: String?) : this(contentDescriptionResId, text, onClick, 10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = Q0.l.a
        val empty = E0.k_2.a
        // Kinds 0 to 9 throw; every other caseId draws the message.
        when (caseId) {
            in 0..9 -> throw IllegalArgumentException("ScreenContentLambda kind $caseId is the left-out LibraryScreenContentLambda's")
            else -> {
                val scope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // If the caller left bits 1 and 2 unset, the scope's own change check fills them:
                // 4 if it changed, 2 if not. For example, changed 0 with an unchanged scope gives
                // dirty 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Skips only when dirty masked with 0x13 equals 18, that is bits 2 and 16 set and
                // bit 1 clear. Dirty 2 alone gives 2, so it still draws.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val resultItem = Q0.b_2.a0
                    val composer2 = androidx.compose.foundation.layout.a_2.j(with(scope) { modifier.align(resultItem) }, 24f, 0.0f, 2)
                    val typography = l5.h_2.a
                    val textStyle = B0Style.style((composer.consume(typography) as l5.g_2).j)
                    composer.startReplaceGroup(-1283269955)
                    val text = arg2 as y1.f_2
                    val textChanged = composer.changed(text)
                    val onClick = arg3 as Function0<Unit>
                    val invalid = textChanged or composer.changed(onClick)
                    // Rebuilds the click handler only when the text or onClick changed, or nothing
                    // was stored yet (the empty sentinel).
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = Ba.b_2(27, text, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val onTextClick = remembered as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    w0.W_2.c(text, composer2, textStyle, false, 0, 0, null, onTextClick, composer, 0, 120)
                    val description = arg1 as String?
                    if (description != null) {
                        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 32f))
                        val descriptionModifier = with(scope) { modifier.align(resultItem) }
                        val descriptionStyle = B0Style.style((composer.consume(typography) as l5.g_2).j)
                        B0.K3_2.b(
                            description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            descriptionStyle, composer, 0, 0, 65532,
                        )
                    }
                }
            }
        }
        // Every non-throwing path returns Unit, including the skipped one.
        return Unit
    }

    private object B0Style {
        // Copies the given style with text alignment 3.
        fun style(base: y1.M_2): y1.M_2 =
            base.copy(textAlign = J1.i_2(3))
    }
}
