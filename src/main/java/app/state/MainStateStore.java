package app.state;

import app.compose.ComposeScope;

import app.logging.Logger3;

import app.analytics.flush.AppUtils;

import app.json.Codec;
import app.json.JsonCodec;

import app.prefs.PreferenceUtils;

import app.image.ImageSource;

public final class MainStateStore extends ComposeScope {

    /**
     * Returns null for null input without logging. If decoding fails, the exception is logged and
     * null is returned, never rethrown.
     */
    public final ImageSource restore(String serializedData) {
        Object result = null;
        if (serializedData != null) {
            try {
                // The getClass() call below throws on a null codec. The catch turns that into a
                // logged null result.
                Codec codec = this.codec;
                ((JsonCodec)codec).getClass();
                result = ((JsonCodec)codec).decode(AppUtils.typeOf(ImageSource.Companion.serializer()), serializedData);
            } catch (Exception e) {
                Logger3.instance.warn(PreferenceUtils.join("restore(): failed to restore data - ", e));
            }
        }

        return (ImageSource)result;
    }

    /**
     * Returns null if encoding fails. The exception is logged, not rethrown.
     */
    public final String save(ImageSource data) {
        String result;
        try {
            Codec saver = this.codec;
            ((JsonCodec)saver).getClass();
            result = ((JsonCodec)saver).encode(AppUtils.typeOf(ImageSource.Companion.serializer()), data);
        } catch (Exception e) {
            Logger3.instance.warn(PreferenceUtils.join("restore(): failed to save data - ", e));
            result = null;
        }

        return result;
    }

    public MainStateStore(int capacity, byte serializationType) {
        super(capacity, serializationType);
    }
}
