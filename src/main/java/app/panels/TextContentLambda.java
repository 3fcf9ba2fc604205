/*
 * Function object that replays a UiHelpers.textContent call: it captures every argument at
 * construction and, when invoked with a Composer, calls textContent again with those same values.
 * The second invoke argument is ignored and the result is always Unit.
 */
package app.panels;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import app.dispatch2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.functions3.TripleArgAction;

public final class TextContentLambda implements Function2 {
    public final long color;
    public final int changed;
    public final Modifier modifier;
    public final Shape shape;
    public final TripleArgAction base;
    public final boolean collection;
    public final int flow;
    public final long state;
    public final TripleArgAction style;
    public final Function0 target;
    public final boolean enabled;
    public final TripleArgAction workflow;

    public TextContentLambda(Modifier modifier, long color, long state, Shape shape, boolean collection, boolean enabled, Function0 target, TripleArgAction base, TripleArgAction style, TripleArgAction workflow, int changed, int flow) {
        this.modifier = modifier;
        this.color = color;
        this.state = state;
        this.shape = shape;
        this.collection = collection;
        this.enabled = enabled;
        this.target = target;
        this.base = base;
        this.style = style;
        this.workflow = workflow;
        this.changed = changed;
        this.flow = flow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Sets the lowest bit of the captured changed mask before normalising it with
        // ComposerUtils.updateChangedFlags; for example a captured value of 4 becomes 5. The flow
        // value is passed on exactly as captured, without this step.
        int changedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        TripleArgAction tripleArgAction = this.workflow;
        int flow = this.flow;
        UiHelpers.textContent(this.modifier, this.color, this.state, this.shape, this.collection, this.enabled, this.target, this.base, this.style, tripleArgAction, composer, changedFlags, flow);
        return Unit.INSTANCE;
    }
}
