/*
 * Holds one shared EMPTY instance, created at class load with its b field set to a new t_2.
 */
package app.parse;

import androidx.datastore.preferences.protobuf.k_2;

import kotlin.collections.t_2;

public final class PreferencesBuilder extends k_2 {
    public static final PreferencesBuilder EMPTY;

    static {
        PreferencesBuilder builder = new PreferencesBuilder();
        builder.b = new t_2();
        EMPTY = builder;
    }
}
