/*
 * Returns Mood's serializer by unwrapping the Lazy in Mood.cachedSerializer, so repeat calls share
 * one instance.
 */
package calendar.remote;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final
class MoodSerializerHolder {

    @NotNull
    public final
    KSerializer serializer() {
        return (KSerializer) ((Lazy) Mood.cachedSerializer).getValue();
    }
}
