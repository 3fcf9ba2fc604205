/*
 * Runs as a coroutine body that releases the repository and then, if one was given, the snapshot,
 * finishing without suspending. invoke builds a fresh instance through create and runs it at once
 * with Unit, so each launch uses its own copy of the two captured references.
 */
package app.feature.outfit;

import kotlinx.coroutines.CoroutineScope;

import data.Repository;

import app.dispatch2.UiHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import platform.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReleaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Repository controller;
    public final Snapshot session;

    public ReleaseContinuation(Repository categoryPickerController, Snapshot categoryPickerSession, Continuation continuation) {
        super(2, continuation);
        this.controller = categoryPickerController;
        this.session = categoryPickerSession;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ReleaseContinuation(this.controller, this.session, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReleaseContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed($result);
        this.controller.release();
        Snapshot remoteSelectionHandler = this.session;
        // The session is optional; when it is null, only the controller is released.
        if (remoteSelectionHandler != null) {
            remoteSelectionHandler.release();
        }
        return Unit.INSTANCE;
    }
}
