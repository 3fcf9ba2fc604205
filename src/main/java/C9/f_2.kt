package C9

import app.navigation.AppNavigator

/**
 * Remembered no-argument callbacks of one captured value (an R8 group: [kind] picks the body). Kind 1: the custom
 * prompt's back, which goes back through its navigator.
 * Kind 7: the generation screen's provider of its sign-in view model.
 */
class f_2(val receiver: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> (receiver as AppNavigator).goBack()
            7 -> receiver
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
