/*
 * Returns the shared UserLookStatsSerializer object; no lazy step or new instance is involved per
 * call.
 */
package calendar.remote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final
class UserLookStatsSerializerHolder {

    @NotNull
    public final
    KSerializer serializer() {
        return UserLookStatsSerializer.INSTANCE;
    }

}
