/*
 * Returns the shared SecondOpinionDTOSerializer object; no lazy step or new instance is involved
 * per call.
 */
package calendar.remote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final
class SecondOpinionDTOSerializerHolder {

    @NotNull
    public final
    KSerializer serializer() {
        return SecondOpinionDTOSerializer.INSTANCE;
    }
}
