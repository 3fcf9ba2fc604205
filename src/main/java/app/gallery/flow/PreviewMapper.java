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

/**
 * Maps each NetworkImage to an ImageWrapper that holds it in the third slot, with the first two
 * slots null.
 */
public final class PreviewMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public PreviewMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreviewMapper mapper = new PreviewMapper(2, continuation);
        // The value is stored in L$0 because invokeSuspend is only given Unit.
        mapper.L$0 = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewMapper) create((NetworkImage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.H(obj);
        // The decompiled 11 was the constructor's default mask: the other slots and the rectangle default.
        return new ImageWrapper((ImageGallery) null, (NetworkImage) null, (NetworkImage) this.L$0, NormalizedRectangle.DEFAULT);
    }
}
