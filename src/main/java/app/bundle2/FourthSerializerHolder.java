/*
 * Holder whose serializer() hands back the single TryOnBundlesItemSerializer instance on every
 * call.
 */
package app.bundle2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FourthSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return TryOnBundlesItemSerializer.INSTANCE;
    }
}
