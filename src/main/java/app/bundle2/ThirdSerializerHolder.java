/*
 * Holder whose serializer() hands back the single TryOnBundlesInterfaceSerializer instance on
 * every call.
 */
package app.bundle2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThirdSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return TryOnBundlesInterfaceSerializer.INSTANCE;
    }
}
