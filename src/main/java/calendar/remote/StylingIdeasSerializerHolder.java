package calendar.remote;

import app.serialization.ClassDescriptor;

import org.jetbrains.annotations.NotNull;

public final
class StylingIdeasSerializerHolder {

    /**
     * Always returns the single shared StylingIdeasSerializer instance, never a new one.
     */
    @NotNull
    public final
    ClassDescriptor serializer() {
        return StylingIdeasSerializer.INSTANCE;
    }
}
