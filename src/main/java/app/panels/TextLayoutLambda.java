/*
 * Replays a UiHelpers.textLayout call with the modifier, state, shape and three TripleArgAction
 * values captured at construction, using the Composer passed as the first invoke argument; the
 * second argument is unused and Unit is returned.
 */
package app.panels;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import app.dispatch2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.functions3.TripleArgAction;

public final class TextLayoutLambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final Shape shape;
    public final TripleArgAction base;
    public final long state;
    public final TripleArgAction style;
    public final TripleArgAction workflow;

    public TextLayoutLambda(Modifier modifier, long state, Shape shape, TripleArgAction base, TripleArgAction style, TripleArgAction workflow, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.base = base;
        this.style = style;
        this.workflow = workflow;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only one flag mask exists here: the captured changed value with its lowest bit set, so 0
        // becomes 1 and 6 becomes 7, then passed through ComposerUtils.updateChangedFlags.
        int changedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        TripleArgAction tripleArgAction = this.style;
        TripleArgAction tripleArgAction2 = this.workflow;
        UiHelpers.textLayout(this.modifier, this.state, this.shape, this.base, tripleArgAction, tripleArgAction2, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
