package calendar.remote;

import app.serialization.ClassDescriptor;

import org.jetbrains.annotations.NotNull;

public final
class StylingTipDTOSerializerHolder {

    /**
     * Always returns the single shared StylingTipDTOSerializer instance, never a new one.
     */
    @NotNull
    public final
    ClassDescriptor serializer() {
        return StylingTipDTOSerializer.INSTANCE;
    }
}
