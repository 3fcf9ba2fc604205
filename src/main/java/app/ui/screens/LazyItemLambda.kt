/*
 * Renders one item per call by passing the stored modifier to o0.q_2.a, skipping when the composer
 * allows; kind 0 and every other kind run the same body.
 */
package app.ui.screens

class LazyItemLambda(val modifier: Q0.o_2?, val kind: Int) : sf.d_2 {
    override fun i(receiver: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // LazyVerticalGrid item
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                // Skips only when bit 0x80 is set and bit 0x1 is clear. For example, changed=128
                // gives 128, so a skipping composer keeps the last output.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    o0.q_2.a(modifier, composer, 0)
                }
            }
            else -> {
                // LazyRow item
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    o0.q_2.a(modifier, composer, 0)
                }
            }
        }
        return Unit
    }
}
