/*
 * Replays a ScreenComposables.animatedContent call: the constructor captures the modifier, five
 * mutable states, the viewer state, gesture handler, animation spec, four callbacks and two flag
 * masks, and invoke passes them all back with the supplied Composer. The second invoke argument is
 * ignored and Unit is returned.
 */
package app.ui.state;

import androidx.compose.runtime.MutableState;
import runtime.ComposerUtils;

import androidx.compose.ui.Modifier;

import viewer.ViewerState;
import app.ui.viewer.GestureHandler;

import androidx.compose.animation.core.AnimationSpec;

import app.ui.screens2.ScreenComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda implements Function2 {
    public final GestureHandler gestureHandler;
    public final ViewerState viewerState;
    public final AnimationSpec base;
    public final MutableState collection;
    public final MutableState state;
    public final MutableState style;
    public final int target;
    public final int changedExtra;
    public final MutableState value;
    public final MutableState expanded;
    public final Function1 workflow;
    public final Function0 flow;
    public final Modifier modifier;
    public final Function0 onClose;
    public final Function0 onBack;

    /**
     * Here target and changedExtra hold the two flag masks and base holds the animation spec;
     * workflow is a Function1 and flow a Function0, passed on after onClose and onBack in that
     * order.
     */
    public AnimatedContentLambda(Modifier modifier, MutableState collection, MutableState style, MutableState state, MutableState expanded, MutableState value, ViewerState viewerState, GestureHandler gestureHandler, AnimationSpec base, Function0 onClose, Function0 onBack, Function1 workflow, Function0 flow, int target, int changedExtra) {
        this.modifier = modifier;
        this.collection = collection;
        this.style = style;
        this.state = state;
        this.expanded = expanded;
        this.value = value;
        this.viewerState = viewerState;
        this.gestureHandler = gestureHandler;
        this.base = base;
        this.onClose = onClose;
        this.onBack = onBack;
        this.workflow = workflow;
        this.flow = flow;
        this.target = target;
        this.changedExtra = changedExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The first mask gets its lowest bit set before ComposerUtils.updateChangedFlags, so a
        // captured 6 becomes 7; the second mask is normalised as captured, without that bit.
        int changedFlags = ComposerUtils.updateChangedFlags(this.target | 1);
        int extraFlags = ComposerUtils.updateChangedFlags(this.changedExtra);
        ViewerState viewerState = this.viewerState;
        AnimationSpec animationSpec = this.base;
        Function1 function1 = this.workflow;
        Function0 function0 = this.flow;
        ScreenComposables.animatedContent(this.modifier, this.collection, this.style, this.state, this.expanded, this.value, viewerState, this.gestureHandler, animationSpec, this.onClose, this.onBack, function1, function0, composer, changedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
