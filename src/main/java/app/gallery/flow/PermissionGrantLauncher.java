/*
 * Coroutine body that starts the gallery's first load once permission is granted. If the observed
 * permission state is PermissionStatus.GRANTED and the view model is not already loading, it sets
 * isLoading and launches an InitPagerCollector through H_2.A, passing b0_2.j(viewModel) as the
 * first argument. Both objects are captured in create, so each run reads the state as it stands at
 * that moment.
 */
package app.gallery.flow;

import androidx.compose.runtime.MutableState;

import Ff.H_2;

import androidx.lifecycle.b0_2;

import app.gallery2.GalleryViewModel;
import app.gallery2.InitPagerCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.permissions.PermissionStatus;

public final class PermissionGrantLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only read here, never written.
     */
    public final MutableState permissionState;

    public final GalleryViewModel viewModel;

    public PermissionGrantLauncher(MutableState permissionState, GalleryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.permissionState = permissionState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionGrantLauncher(this.permissionState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionGrantLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.H(obj);
        Object value = this.permissionState.getValue();
        PermissionStatus permissionStatus = PermissionStatus.GRANTED;
        // A reference comparison is enough because enum constants are singletons; any other
        // status, including null, leaves the view model untouched.
        if (value == permissionStatus) {
            GalleryViewModel galleryViewModel = this.viewModel;
            // isLoading is set before the launch, so a later run with GRANTED starts no second
            // collector while the flag stays true.
            if (!galleryViewModel.isLoading) {
                galleryViewModel.isLoading = true;
                H_2.A(b0_2.j(galleryViewModel), null, null, new InitPagerCollector(galleryViewModel), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
