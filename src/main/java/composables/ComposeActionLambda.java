/*
 * One Function2 class serves two composable call sites, chosen by kind: 0 forwards the captured
 * arguments to AppUtils.ErrorContent, any other value to UiUtils.GenerationContent. When Compose
 * invokes it with a Composer and an Integer, it casts the six captured objects to the types that
 * target expects, adjusts the stored flags and passes extraFlags unchanged. The constructor takes
 * kind last, and the caller must pair each kind with arguments of matching types, since a mismatch
 * fails only at the casts when invoked.
 */
package composables;

import androidx.compose.runtime.MutableState;
import E0.d_2;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import gf.g_2;

import app.ui4.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.error.ErrorModel;
import app.error.ErrorUiState;
import app.events.TapEvent;
import app.analytics.flush.AppUtils;

public final class ComposeActionLambda implements Function2 {
    /**
     * 0 selects ErrorContent; every other value, not just 1, selects GenerationContent.
     */
    public final int kind;
    public final Object state;
    public final Object detail;
    public final Object payload;
    public final g_2 firstLambda;
    public final g_2 secondLambda;
    public final g_2 thirdLambda;
    public final int flags;
    public final int extraFlags;

    public ComposeActionLambda(Object state, Object detail, Object payload, g_2 firstLambda, g_2 secondLambda, g_2 thirdLambda, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.detail = detail;
        this.payload = payload;
        this.firstLambda = firstLambda;
        this.secondLambda = secondLambda;
        this.thirdLambda = thirdLambda;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // flags with bit 0 forced on, so 4 becomes 5, goes through d_2.X and the result is
                // passed on.
                int updatedFlags = d_2.X(flags | 1);
                AppUtils.ErrorContent(
                        (ErrorModel) state,
                        (androidx.compose.ui.Modifier) detail,
                        (ComposableLambda) payload,
                        (ComposableLambda) firstLambda,
                        (ComposableLambda) secondLambda,
                        (Function2) thirdLambda,
                        composer,
                        updatedFlags,
                        extraFlags
                );
                return Unit.a;
            }

            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Same flag adjustment as the ErrorContent branch.
                int updatedFlags = d_2.X(flags | 1);
                UiUtils.GenerationContent(
                        (MutableState) state,
                        (ErrorUiState) detail,
                        (TapEvent) payload,
                        (Function0) firstLambda,
                        (Function0) secondLambda,
                        (Function0) thirdLambda,
                        composer,
                        updatedFlags,
                        extraFlags
                );
                return Unit.a;
            }
        }
    }
}
