/*
 * Returns GeneralUserLookStatus's serializer by unwrapping the Lazy in its cachedSerializer field,
 * so repeat calls share one cached instance.
 */
package calendar.remote;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final
class GeneralUserLookStatusSerializerHolder {

    @NotNull
    public final
    KSerializer serializer() {
        return (KSerializer) ((Lazy) GeneralUserLookStatus.cachedSerializer).getValue();
    }
}
