package calendar.remote;

import app.serialization.ClassDescriptor;

import org.jetbrains.annotations.NotNull;

public final
class UserLookSerializerHolder {

    /**
     * Always returns the single shared UserLookSerializer instance, never a new one.
     */
    @NotNull
    public final
    ClassDescriptor serializer() {
        return UserLookSerializer.INSTANCE;
    }
}
