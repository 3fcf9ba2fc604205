/*
 * Coroutine body that logs one analytics event when it is launched. It reports
 * SELECT_CUSTOM_GALLERY_TAB and lets a kind-0 MapFiller add the pager's target tab to the event
 * parameters. create copies the tracker and pager into a fresh instance for each run, and invoke
 * starts it with Unit; the body never suspends.
 */
package app.gallery.flow;

import androidx.compose.foundation.pager.PagerState;

import analytics.AnalyticsTracker;
import analytics.events.NavigationEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsTracker tracker;
    public final PagerState pager;

    public ConsentCollector(AnalyticsTracker tracker, PagerState pager, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.pager = pager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentCollector(this.tracker, this.pager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; only the continuation goes into the new
        // instance.
        return ((ConsentCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.H(obj);
        // Kind 0 reads getTargetPage, so the event records the page the pager is moving to rather
        // than the one still shown.
        this.tracker.trackWithMap(NavigationEvent.SELECT_CUSTOM_GALLERY_TAB, new MapFiller(this.pager, 0));
        return Unit.INSTANCE;
    }
}
