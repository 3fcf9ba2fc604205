/*
 * Abstract base that exposes a map of entries and resolves a value for a PreferenceKey.
 */
package app.state3;

import java.util.Map;

public abstract class MapResolver {
    public abstract Map getEntries();

    public abstract Object resolve(PreferenceKey key);
}
