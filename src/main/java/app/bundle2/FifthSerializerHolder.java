package app.bundle2;

import Zf.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FifthSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        // Every call returns the shared TryOnBundlesGoodsSerializer instance.
        return TryOnBundlesGoodsSerializer.INSTANCE;
    }
}
