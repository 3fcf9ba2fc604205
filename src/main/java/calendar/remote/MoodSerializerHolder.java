package calendar.remote;

import app.serialization.ClassDescriptor;
import app.util.lazy.StateFlowHolder;

import org.jetbrains.annotations.NotNull;

public final
class MoodSerializerHolder {

    /**
     * Reads the cached descriptor from Mood; the casts fail if another type is stored.
     */
    @NotNull
    public final
    ClassDescriptor serializer() {
        return (ClassDescriptor) ((StateFlowHolder) Mood.cachedSerializer).getValue();
    }
}
