/*
 * Holder whose serializer() hands back the single InAppProductsSerializer instance on every call.
 */
package app.bundle2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirstSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return InAppProductsSerializer.INSTANCE;
    }
}
