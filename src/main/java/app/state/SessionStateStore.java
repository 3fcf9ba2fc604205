/*
 * Converts SecondOpinionEntity values to and from JSON strings using the inherited field as a Json
 * codec. Both directions catch any Exception, log it, and return null, so null means either absent
 * input or failed conversion. Errors that are not Exceptions are not caught and propagate to the
 * caller.
 */
package app.state;

import E.M_2;

import app.calendar.entity.SecondOpinionEntity;

import app.logging.Logger3;

import app.analytics.flush.AppUtils;

import kotlinx.serialization.json.Json;

import h0.S_2;

public final class SessionStateStore extends M_2 {

    public final SecondOpinionEntity restore(final String serializedJson) {
        Object result = null;

        // Null input returns null with no warning logged and the codec left untouched.
        if (serializedJson != null) {
            try {
                // getClass() acts as a null check. A null codec, or one that is not a Json,
                // ends in the catch.
                final Json codec = (Json) this.b;
                codec.getClass();
                result = codec.decodeFromString(AppUtils.typeOf(SecondOpinionEntity.Companion.serializer()), serializedJson);
            } catch (Exception e) {
                // Decoding failures such as malformed or mismatched JSON fall through to a null
                // result.
                Logger3.instance.warn(S_2.k("restore(): failed to restore data - ", e));
            }
        }

        return (SecondOpinionEntity)result;
    }

    public final String save(final SecondOpinionEntity data) {
        String encoded = null;

        try {
            final Json codec = (Json) this.b;
            codec.getClass();
            encoded = codec.encodeToString(AppUtils.typeOf(SecondOpinionEntity.Companion.serializer()), data);
        } catch (Exception e) {
            Logger3.instance.warn(S_2.k("restore(): failed to save data - ", e));
        }

        // Stays null if the codec is missing or encodeToString throws.
        return encoded;
    }

    public SessionStateStore(final int capacity, final byte serializationType) {
        super(capacity, serializationType);
    }
}
