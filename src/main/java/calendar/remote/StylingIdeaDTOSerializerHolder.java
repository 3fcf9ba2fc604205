package calendar.remote;

import app.serialization.ClassDescriptor;

import org.jetbrains.annotations.NotNull;

public final
class StylingIdeaDTOSerializerHolder {

    /**
     * Always returns the single shared StylingIdeaDTOSerializer instance, never a new one.
     */
    @NotNull
    public final
    ClassDescriptor serializer() {
        return StylingIdeaDTOSerializer.INSTANCE;
    }
}
