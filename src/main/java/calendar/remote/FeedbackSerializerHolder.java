package calendar.remote;

import app.serialization.ClassDescriptor;
import app.util.lazy.StateFlowHolder;

import org.jetbrains.annotations.NotNull;

public final
class FeedbackSerializerHolder {

    /**
     * Reads the cached descriptor from Feedback; the casts fail if another type is stored.
     */
    @NotNull
    public final ClassDescriptor serializer() {
        return (ClassDescriptor) ((StateFlowHolder) Feedback.cachedSerializer).getValue();
    }
}
