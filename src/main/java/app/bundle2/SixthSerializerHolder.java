/*
 * Holder whose serializer() hands back the single TryOnBundlesItemInterfaceSerializer instance on
 * every call, unchanged.
 */
package app.bundle2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SixthSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return TryOnBundlesItemInterfaceSerializer.INSTANCE;
    }
}
