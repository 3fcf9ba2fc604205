/*
 * Returns Feedback's serializer by unwrapping the Lazy in Feedback.cachedSerializer, so repeat
 * calls share one cached instance.
 */
package calendar.remote;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final
class FeedbackSerializerHolder {

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Feedback.cachedSerializer).getValue();
    }
}
