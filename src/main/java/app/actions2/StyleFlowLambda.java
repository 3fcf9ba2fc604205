/*
 * Starts loading a list of styles and wires the resulting state flow into a collection pipeline,
 * then returns at once without suspending. invokeSuspend takes the ImageLoader held in the view
 * model's shareSession. It asks that loader to load the styles with the highlight flag and the
 * STYLE_TIP origin. It wraps the flow in a FlowTransformer whose step is a LoggingLambda, wraps
 * that again with a StateErrorLogger, and hands the result to StateFlowFactory.collectIn. The
 * CoroutineScope passed to invoke is cast but otherwise unused.
 */
package app.actions2;

import analytics.events.EventOrigin;

import androidx.lifecycle.b0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch2.UiHelpers;
import app.files.ImageLoader;
import app.flow3.FlowTransformer;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;
import app.share.LaunchAction;
import app.state2.StateErrorLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyleFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShareViewModel state;
    public final List styles;
    public final boolean highlight;
    public final LaunchAction onDone;

    public StyleFlowLambda(ShareViewModel state, List styles, boolean highlight, LaunchAction onDone, Continuation completion) {
        super(2, completion);
        EventOrigin analyticsEvent = EventOrigin.GENERATED_IMAGE;
        this.state = state;
        this.styles = styles;
        this.highlight = highlight;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        EventOrigin analyticsEvent = EventOrigin.GENERATED_IMAGE;
        LaunchAction launchAction = this.onDone;
        List list = this.styles;
        boolean z = this.highlight;
        return new StyleFlowLambda(state, list, z, launchAction, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation2 = (Continuation) p2;
        return ((StyleFlowLambda) create((CoroutineScope) p1, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(result);

        ShareViewModel state = this.state;

        // A shareSession value that is not an ImageLoader fails this cast; a null value makes the
        // next call throw NullPointerException.
        ImageLoader imageLoader = (ImageLoader) state.shareSession.getValue();
        EventOrigin styleTip = EventOrigin.STYLE_TIP;

        MutableStateFlow mutableStateFlow = imageLoader.loadImages(this.styles, this.highlight, styleTip);

        // The LoggingLambda gets this view model and onDone, so its one-shot isProcessing check
        // tests and clears the same flag as the other lambdas on this view model.
        LoggingLambda loggingLambda = new LoggingLambda(state, this.onDone, null);
        FlowTransformer transformer = new FlowTransformer(mutableStateFlow, loggingLambda, 3);
        StateErrorLogger errorLogger = new StateErrorLogger(3, null, 3);

        StateFlowFactory.collectIn(new FlowTransformer(transformer, errorLogger), b0_2.j(state));
        return Unit.INSTANCE;
    }
}
