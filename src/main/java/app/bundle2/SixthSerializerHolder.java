package app.bundle2;

import Zf.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SixthSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        // Every call returns the shared TryOnBundlesItemInterfaceSerializer instance.
        return TryOnBundlesItemInterfaceSerializer.INSTANCE;
    }
}
