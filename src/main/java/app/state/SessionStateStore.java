package app.state;

import app.compose.ComposeScope;

import app.calendar.entity.SecondOpinionEntity;

import app.logging.Logger3;

import app.analytics.flush.AppUtils;

import app.json.Codec;
import app.json.JsonCodec;

import app.prefs.PreferenceUtils;

public final class SessionStateStore extends ComposeScope {

    /**
     * A null argument returns null silently. A decoding failure is logged and also yields null, so
     * callers cannot tell the two apart.
     */
    public final SecondOpinionEntity restore(final String serializedJson) {
        Object result = null;

        if (serializedJson != null) {
            try {
                // getClass() acts as a null check. A null codec, or one that is not a JsonCodec,
                // ends in the catch.
                final Codec codec = this.codec;
                ((JsonCodec)codec).getClass();
                result = ((JsonCodec)codec).decode(AppUtils.typeOf(SecondOpinionEntity.Companion.serializer()), serializedJson);
            } catch (Exception e) {
                Logger3.instance.warn(PreferenceUtils.join("restore(): failed to restore data - ", e));
            }
        }

        return (SecondOpinionEntity)result;
    }

    /**
     * Encoding failures are logged and return null instead of throwing.
     */
    public final String save(final SecondOpinionEntity data) {
        String encoded = null;

        try {
            final Codec codec = this.codec;
            ((JsonCodec)codec).getClass();
            encoded = ((JsonCodec)codec).encode(AppUtils.typeOf(SecondOpinionEntity.Companion.serializer()), data);
        } catch (Exception e) {
            Logger3.instance.warn(PreferenceUtils.join("restore(): failed to save data - ", e));
        }

        return encoded;
    }

    public SessionStateStore(final int capacity, final byte serializationType) {
        super(capacity, serializationType);
    }
}
