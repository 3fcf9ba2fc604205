/*
 * Coroutine body that maps the pager's current page to a destination object and stores it in a
 * MutableState: page 0 yields an OutfitLibrary and page 1 a TryOn, both built from the same key
 * string. create copies the three captured values into a new instance, and invoke builds one and
 * runs it at once with Unit as the resume value.
 */
package app.outfit2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dispatch2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.foundation.pager.PagerState;

public final class PageSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $key;
    public final PagerState $pagerState;
    public final MutableState $state;

    public PageSelectCoroutine(MutableState mutableState, PagerState pagerState, String str, Continuation continuation) {
        super(2, continuation);
        this.$state = mutableState;
        this.$pagerState = pagerState;
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageSelectCoroutine(this.$state, this.$pagerState, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast only for typing; create never reads it, so the new instance
        // depends solely on the captured state, pager and key.
        return ((PageSelectCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(result);
        int currentPage = this.$pagerState.getCurrentPage();
        MutableState mutableState = this.$state;
        String string;
        Object obj;
        if (currentPage == 0) {
            string = this.$key;
            obj = new OutfitLibrary(string);
        } else {
            // Example: a current page of 2 matches neither branch, so the exception propagates and
            // the state keeps its previous value.
            if (currentPage != 1) {
                throw new IllegalStateException("inccorect page index");
            }
            string = this.$key;
            obj = new TryOn(string);
        }
        // The body has no suspension point, so each run completes in one call, sets the state once
        // and returns Unit.
        mutableState.setValue(obj);
        return Unit.INSTANCE;
    }
}
