/*
 * Compose restart lambda that stores the arguments of one TextFieldWithCounter call. Invoking it
 * with a Composer re-runs that call with the same modifier, state and limits.
 */
package app.delay;

import androidx.compose.runtime.MutableState;
import E0.d_2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.analytics.flush.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2 {
    public final Modifier modifier;
    public final MutableState state;
    public final int maxLength;
    public final int maxLines;
    /**
     * Changed-flags bitmask from the first call, replayed on every invocation.
     */
    public final int changed;

    public StateUpdater(Modifier modifier, MutableState state, int maxLength, int maxLines, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.maxLength = maxLength;
        this.maxLines = maxLines;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before d_2.X derives the value handed to the composable; for example,
        // a stored 6 becomes 7 first.
        int updateChangedFlags = d_2.X(this.changed | 1);
        AppUtils.TextFieldWithCounter(modifier, state, maxLength, maxLines, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
