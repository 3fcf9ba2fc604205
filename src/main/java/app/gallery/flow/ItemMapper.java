/*
 * Suspend mapping step that puts a NetworkImage into the second slot of a new ImageWrapper,
 * leaving the gallery and the third slot empty and the rectangle at its default. create keeps the
 * image in L$0 on a fresh instance, invoke runs it immediately, and the body returns without
 * suspending.
 */
package app.gallery.flow;

import app.image.model.ImageGallery;
import app.image.model.ImageWrapper;
import app.image.model.NormalizedRectangle;
import app.image.model.NetworkImage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the mapped image from create until invokeSuspend reads it.
     */
    public Object L$0;

    public ItemMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, so L$0 is never shared between emissions.
        ItemMapper mapper = new ItemMapper(2, continuation);
        mapper.L$0 = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemMapper) create((NetworkImage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.H(obj);
        return new ImageWrapper((ImageGallery) null, (NetworkImage) this.L$0, (NetworkImage) null, NormalizedRectangle.DEFAULT);
    }
}
