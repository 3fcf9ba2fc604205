package app.feature.serialization;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the single ModelSerializer.INSTANCE and never a new serializer.
 */
public final class SerializerHolder {
    @NotNull
    public final Zf.a_2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
