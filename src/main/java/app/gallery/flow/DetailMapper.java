/*
 * Suspend mapping step that wraps an ImageGallery in an ImageWrapper, with both NetworkImage slots
 * left empty and the rectangle set to its default. create stores the incoming gallery in L$0 on a
 * fresh instance and invoke runs that instance at once. invokeSuspend reads L$0 back and returns
 * the wrapper directly, because the body never suspends.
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

public final class DetailMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value captured by create; it is set before invokeSuspend runs.
     */
    public Object L$0;

    public DetailMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the (value, continuation) shape of invoke.
        DetailMapper mapper = new DetailMapper(2, continuation);
        mapper.L$0 = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetailMapper) create((ImageGallery) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.H(obj);
        // The decompiled 14 was the constructor's default mask: the other slots and the rectangle default.
        return new ImageWrapper((ImageGallery) this.L$0, (NetworkImage) null, (NetworkImage) null, NormalizedRectangle.DEFAULT);
    }
}
