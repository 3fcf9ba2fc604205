package calendar.remote;

import app.serialization.ClassDescriptor;
import app.util.lazy.StateFlowHolder;

import org.jetbrains.annotations.NotNull;

public final
class GeneralUserLookStatusSerializerHolder {

    /**
     * Reads the cached descriptor from GeneralUserLookStatus; the casts fail if another type is
     * stored.
     */
    @NotNull
    public final
    ClassDescriptor serializer() {
        return (ClassDescriptor) ((StateFlowHolder) GeneralUserLookStatus.cachedSerializer).getValue();
    }
}
