/*
 * Returns the shared StylingIdeaDTOSerializer object; no lazy step or new instance is involved per
 * call.
 */
package calendar.remote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final
class StylingIdeaDTOSerializerHolder {

    @NotNull
    public final
    KSerializer serializer() {
        return StylingIdeaDTOSerializer.INSTANCE;
    }
}
