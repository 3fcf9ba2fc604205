package app.state;

import app.compose.ComposeScope;

import app.calendar.entity.StylingIdeasEntity;

import app.logging.Logger3;

import app.analytics.flush.AppUtils;

import app.json.Codec;
import app.json.JsonCodec;

import app.prefs.PreferenceUtils;

public final class LegacyStateStore extends ComposeScope {

    /**
     * Null input gives null with no log. Any decode exception is logged and also gives null.
     */
    public final StylingIdeasEntity restore(final String encoder) {
        Object result = null;
        if (encoder != null) {
            try {
                // getClass() throws on a null codec, and the cast throws for a non-JsonCodec. Both
                // are caught below.
                final Codec codec = this.codec;
                ((JsonCodec)codec).getClass();
                result = ((JsonCodec)codec).decode(AppUtils.typeOf(StylingIdeasEntity.Companion.serializer()), encoder);
            } catch (Exception e) {
                Logger3.instance.warn(PreferenceUtils.join("restore(): failed to restore data - ", e));
            }
        }
        return (StylingIdeasEntity)result;
    }

    /**
     * Null is returned when encoding throws. The failure only shows up in the log.
     */
    public final String save(final StylingIdeasEntity instance) {
        String result = null;
        try {
            final Codec codec = this.codec;
            ((JsonCodec)codec).getClass();
            result = ((JsonCodec)codec).encode(AppUtils.typeOf(StylingIdeasEntity.Companion.serializer()), instance);
        } catch (Exception e) {
            Logger3.instance.warn(PreferenceUtils.join("restore(): failed to save data - ", e));
        }
        return result;
    }

    public LegacyStateStore(final int capacity, final byte serializationType) {
        super(capacity, serializationType);
    }
}
