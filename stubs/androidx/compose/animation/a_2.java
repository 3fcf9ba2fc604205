// The R8-renamed androidx.compose.animation AnimatedVisibilityKt: each call hands the real AnimatedVisibility its arguments, changed flags and defaults mask.
package androidx.compose.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** Transition.AnimatedVisibility(visible, modifier, enter, exit, content), every argument given. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter,
                         ExitTransition exit, Function3 content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(transition, visible, modifier, enter, exit, content, composer, changed, 0);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
                         Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
