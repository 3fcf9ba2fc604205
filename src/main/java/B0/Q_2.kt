package B0

import androidx.compose.runtime.Composer

/**
 * The chip colours of the app's chip group (app.ui.util.C_2.a) under their compiled name: packed colours of a chip
 * and of the selected chip.
 */
class Q_2(val background: Long, val content: Long, val selectedBackground: Long, val selectedContent: Long) {
    companion object {
        @JvmStatic
        fun a(background: Long, content: Long, selectedBackground: Long, selectedContent: Long, composer: Composer, changed: Int): Q_2 =
            Q_2(background, content, selectedBackground, selectedContent)
    }
}
