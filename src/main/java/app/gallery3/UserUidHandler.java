/*
 * Coroutine body that copies the Firebase user into the owning PagesViewModel's pending-result
 * state: the user's UID when a user is present, and null otherwise. create stores the incoming
 * argument in the user field of a fresh instance. invoke must therefore go through create before
 * invokeSuspend reads that field.
 */
package app.gallery3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.UiHelpers;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles Firebase user (get UID when authenticated).
 */
public final class UserUidHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not final because create assigns it after construction; it stays null on an instance built
     * directly with the constructor.
     */
    public Object user;
    public final PagesViewModel owner;

    public UserUidHandler(PagesViewModel
                                  pagesViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = pagesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        UserUidHandler handler = new UserUidHandler(this.owner, continuation2);
        handler.user = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object firebaseUser, Object continuation2) {
        Continuation continuation = (Continuation) continuation2;
        return ((UserUidHandler) create((FirebaseUser) firebaseUser, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(obj);

        FirebaseUser firebaseUser = (FirebaseUser) this.user;
        // A null user writes null, which replaces any UID written by an earlier run.
        boolean exists = firebaseUser != null;
        if (exists) {
            String uid = firebaseUser.getUid();
            PagesViewModel vm = this.owner;
            vm.getPendingResult().setValue(uid);
        } else {
            PagesViewModel vm = this.owner;
            vm.getPendingResult().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
