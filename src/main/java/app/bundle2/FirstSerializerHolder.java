package app.bundle2;

import Zf.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirstSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        // Every call returns the same shared InAppProductsSerializer instance.
        return InAppProductsSerializer.INSTANCE;
    }
}
