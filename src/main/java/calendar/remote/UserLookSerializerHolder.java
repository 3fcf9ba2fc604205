/*
 * Returns the shared UserLookSerializer object; no lazy step or new instance is involved per call.
 */
package calendar.remote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final
class UserLookSerializerHolder {

    @NotNull
    public final
    KSerializer serializer() {
        return UserLookSerializer.INSTANCE;
    }
}
