/*
 * serializer() returns the shared ModelSerializer.INSTANCE on every call and never builds a new
 * serializer.
 */
package app.feature.serialization;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
