/*
 * Packs many small lambdas into one Function1 chosen by idx. Each case casts its argument to the
 * type it expects, so a wrong type throws ClassCastException. Cases 8 and 13 build further
 * instances for cases 9, 14 and 15.
 */
package app.events

import J2.a0_2
import app.signin.SwitchLambda
import app.transitions.DefaultTransition
import app.ui.loading.LoadingChipItem
import app.ui.screens2.ScreenComposables
import app.ui.screens2.createDefaultAnimation
import eg.i_2
import fashion.ui.model.CategoryUiModel
import h0.G_2
import h0.S_2
import h0.n_2
import i0.e_2
import p0.h_2
import p0.p
import q0.b_2
import q0.u_2

class NavigationLambdas(val idx: Int) : Function1<Any?, Any?> {
    override operator fun invoke(obj: Any?): Any? {
        when (this.idx) {
            // Used by the popUpTo calls in NavigateForwardAction and ImageGenerationScreen.
            0, 1, 2, 3 -> {
                (obj as a0_2).inclusive = true
                return Unit
            }
            // Lets TryOnNavigator.openTryOnPrompt add an empty tab_id to its event parameters.
            4 -> {
                (obj as MutableMap<String, String>).put("tab_id", "")
                return Unit
            }
            5 -> {
                (obj as Map<*, *>)
                return Unit
            }
            6 -> {
                (obj as i_2).ignoreUnknownKeys = true
                return Unit
            }
            7 -> {
                (obj as n_2)
                // Ignores the argument and returns the same shared transform on every call.
                return DefaultTransition.contentTransform
            }
            8 -> {
                (obj as n_2)
                // All four specs use 500 as their first argument. The third spec maps its int
                // through case 9.
                return ScreenComposables.createDefaultAnimation(
                    G_2.j(e_2.r(500, 0, null, 6), SwitchLambda(22))
                        .plus(G_2.c(e_2.r(500, 0, null, 6), 2)),
                    G_2.m(e_2.r(500, 0, null, 6), NavigationLambdas(9))
                        .plus(G_2.d(e_2.r(500, 0, null, 6), 2)))
            }
            9 -> {
                // For example, 120 becomes -120.
                return -(obj as Int)
            }
            10 -> {
                (obj as n_2)
                // The enter spec uses 220 and 90; the exit spec uses 90 and 0.
                return ScreenComposables.createDefaultAnimation(
                    G_2.c(e_2.r(
                    220, 90, null, 4), 2),
                    G_2.d(e_2.r(90, 0, null, 6), 2))
            }
            11 -> {
                (obj as CategoryUiModel)
                // Case 11 yields the id, while case 12 yields the model itself.
                return obj.id
            }
            12 -> {
                (obj as CategoryUiModel)
                return obj
            }
            // Passes count 10 to p, with case 14 for each index's key, case 15 for a constant type
            // string, and LoadingChipItem.INSTANCE.
            13 -> {
                (obj as h_2).p(10, NavigationLambdas(14), NavigationLambdas(15), LoadingChipItem.INSTANCE)
                return Unit
            }
            14 -> {
                return S_2.h(obj as Int, "LOADING_CHIPS_KEY_")
            }
            15 -> {
                (obj as Int)
                return "LOADING_CHIPS_TYPE"
            }
            else -> {
                (obj as u_2)
                // Any idx outside 0 to 15 lands here and expects a u_2.
                val span = Ld.b_2.j(3)
                return b_2(span)
            }
        }
    }
}
