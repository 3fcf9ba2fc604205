/*
 * Holder whose serializer() hands back the single TryOnBundlesSerializer instance on every call.
 */
package app.bundle2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecondSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return TryOnBundlesSerializer.INSTANCE;
    }
}
