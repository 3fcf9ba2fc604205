package app.theme2;

import androidx.datastore.preferences.core.Preferences;

/** DataStore preference keys. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** The key named name, once value, the argument called parameter, is checked not to be null. */
    public static <T> Preferences.Key<T> preferenceKey(Object value, String parameter, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
        return new Preferences.Key<>(name);
    }
}
