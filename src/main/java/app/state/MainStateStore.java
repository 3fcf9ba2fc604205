/*
 * Converts ImageSource values to and from JSON strings using the inherited field as a Json codec.
 * Any Exception during decoding or encoding is logged and turned into a null result, so callers
 * cannot tell missing data from corrupt data.
 */
package app.state;

import E.M_2;

import app.logging.Logger3;

import app.analytics.flush.AppUtils;

import kotlinx.serialization.json.Json;

import h0.S_2;

import app.image.model.ImageSource;

public final class MainStateStore extends M_2 {

    public final ImageSource restore(String serializedData) {
        Object result = null;
        // A null input skips decoding and returns null without a warning.
        if (serializedData != null) {
            try {
                Json codec = (Json) this.b;
                // A null inherited field fails here with NullPointerException, and the catch below
                // turns that into a logged warning.
                codec.getClass();
                result = codec.decodeFromString(AppUtils.typeOf(ImageSource.Companion.serializer()), serializedData);
            } catch (Exception e) {
                Logger3.instance.warn(S_2.k("restore(): failed to restore data - ", e));
            }
        }

        return (ImageSource)result;
    }

    public final String save(ImageSource data) {
        String result;
        try {
            Json saver = (Json) this.b;
            saver.getClass();
            result = saver.encodeToString(AppUtils.typeOf(ImageSource.Companion.serializer()), data);
        } catch (Exception e) {
            Logger3.instance.warn(S_2.k("restore(): failed to save data - ", e));
            // Set only in the catch, so a failed encode never leaves a partial string.
            result = null;
        }

        return result;
    }

    public MainStateStore(int capacity, byte serializationType) {
        super(capacity, serializationType);
    }
}
