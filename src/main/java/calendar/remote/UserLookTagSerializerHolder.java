package calendar.remote;

import app.serialization.ClassDescriptor;

import org.jetbrains.annotations.NotNull;

public final
class UserLookTagSerializerHolder {

    /**
     * Always returns the single shared UserLookTagSerializer instance, never a new one.
     */
    @NotNull
    public final
    ClassDescriptor serializer() {
        return UserLookTagSerializer.INSTANCE;
    }
}
