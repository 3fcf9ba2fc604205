/*
 * Returns the shared UserLookTagSerializer object; no lazy step or new instance is involved per
 * call.
 */
package calendar.remote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final
class UserLookTagSerializerHolder {

    @NotNull
    public final
    KSerializer serializer() {
        return UserLookTagSerializer.INSTANCE;
    }
}
