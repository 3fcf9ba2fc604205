package calendar.remote;

import app.serialization.ClassDescriptor;

import org.jetbrains.annotations.NotNull;

public final
class UserLookStatsSerializerHolder {

    /**
     * Always returns the single shared UserLookStatsSerializer instance, never a new one.
     */
    @NotNull
    public final
    ClassDescriptor serializer() {
        return UserLookStatsSerializer.INSTANCE;
    }

}
