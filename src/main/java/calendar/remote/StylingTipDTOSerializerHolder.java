/*
 * Returns the shared StylingTipDTOSerializer object; no lazy step or new instance is involved per
 * call.
 */
package calendar.remote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final
class StylingTipDTOSerializerHolder {

    @NotNull
    public final
    KSerializer serializer() {
        return StylingTipDTOSerializer.INSTANCE;
    }
}
