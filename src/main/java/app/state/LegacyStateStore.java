/*
 * Converts StylingIdeasEntity values to and from JSON strings using the inherited field as a Json
 * codec. Restore and save each catch every Exception, log a warning, and return null, so null
 * stands for both absent and failed data. Errors that are not Exceptions still propagate.
 */
package app.state;

import E.M_2;

import app.calendar.entity.StylingIdeasEntity;

import app.logging.Logger3;

import app.analytics.flush.AppUtils;

import kotlinx.serialization.json.Json;

import h0.S_2;

public final class LegacyStateStore extends M_2 {

    public final StylingIdeasEntity restore(final String encoder) {
        Object result = null;
        // A null input returns null at once, without touching the codec or logging anything.
        if (encoder != null) {
            try {
                // getClass() throws on a null codec, and the cast throws for a non-Json. Both
                // are caught below.
                final Json codec = (Json) this.b;
                codec.getClass();
                result = codec.decodeFromString(AppUtils.typeOf(StylingIdeasEntity.Companion.serializer()), encoder);
            } catch (Exception e) {
                // Malformed JSON or a schema mismatch ends here, and null is returned.
                Logger3.instance.warn(S_2.k("restore(): failed to restore data - ", e));
            }
        }
        return (StylingIdeasEntity)result;
    }

    public final String save(final StylingIdeasEntity instance) {
        String result = null;
        try {
            final Json codec = (Json) this.b;
            codec.getClass();
            result = codec.encodeToString(AppUtils.typeOf(StylingIdeasEntity.Companion.serializer()), instance);
        } catch (Exception e) {
            Logger3.instance.warn(S_2.k("restore(): failed to save data - ", e));
        }
        // Null when encoding failed; a successfully encoded entity always yields a string.
        return result;
    }

    public LegacyStateStore(final int capacity, final byte serializationType) {
        super(capacity, serializationType);
    }
}
