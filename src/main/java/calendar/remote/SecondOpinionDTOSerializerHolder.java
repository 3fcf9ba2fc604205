package calendar.remote;

import app.serialization.ClassDescriptor;

import org.jetbrains.annotations.NotNull;

public final
class SecondOpinionDTOSerializerHolder {

    /**
     * Always returns the single shared SecondOpinionDTOSerializer instance, never a new one.
     */
    @NotNull
    public final
    ClassDescriptor serializer() {
        return SecondOpinionDTOSerializer.INSTANCE;
    }
}
