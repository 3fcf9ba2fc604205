/*
 * Coroutine body that asks a GalleryViewModel to reload with null as the first argument and true
 * as the second. create binds the same view model to the new continuation. invoke builds the body
 * and runs invokeSuspend at once, which checks the incoming result, calls reload once and returns
 * Unit without suspending.
 */
package app.gallery3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.UiHelpers;
import app.gallery2.GalleryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reloads the GalleryViewModel.
 */
public final class ViewModelRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel viewModel;

    public ViewModelRefresher(GalleryViewModel galleryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = galleryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ViewModelRefresher(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        Continuation continuation = (Continuation) continuation2;
        return ((ViewModelRefresher) create((CoroutineScope) coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(obj);

        GalleryViewModel vm = this.viewModel;
        // Unboxing a boxed true always gives true, so the second argument to reload is true on
        // every run.
        boolean force = ((Boolean) true).booleanValue();

        // Passes no query on every call.
        vm.reload(null, force);
        return Unit.INSTANCE;
    }
}
