package app.bundle2;

import Zf.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThirdSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        // Every call returns the shared TryOnBundlesInterfaceSerializer instance.
        return TryOnBundlesInterfaceSerializer.INSTANCE;
    }
}
