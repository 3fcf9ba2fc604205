/*
 * Composable lambda body whose two shared instances differ only in variant, and both branches do
 * the same work: skip when allowed, otherwise pass c_2.d(l.a, 8) to e_2.b.
 */
package app.prefs

import E0.o_2
import Q0.l
import o0.e_2
import app.functions3.c_2

/** Content of a full-span grid item that shows only an 8-unit spacer; both instances render alike. */
class ItemFullSpanContent(
    @JvmField val variant: Int,
) : c_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Variant 0 takes the first branch; every other value, including the second instance's 1,
        // falls to else.
        when (variant) {
            0 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // With changed 16 the group is skipped if the composer allows it; 17 or 0 leave a
                // masked value other than 16 and always re-emit.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    e_2.b(composer, androidx.compose.foundation.layout.c_2.d(l.a, 8))
                }
                return Unit
            }

            else -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    e_2.b(composer, androidx.compose.foundation.layout.c_2.d(l.a, 8))
                }
                return Unit
            }
        }
    }

    /**
     * Shared singletons; first uses variant 0 and second uses variant 1.
     */
    companion object {
        @JvmField
        val first = ItemFullSpanContent(0)

        @JvmField
        val second = ItemFullSpanContent(1)
    }
}
