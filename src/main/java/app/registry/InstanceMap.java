package app.registry;

import java.util.LinkedHashMap;

/**
 * Each instance owns its own insertion-ordered map, unlike the shared static one in Registry.
 */
public final class InstanceMap {
    public final LinkedHashMap registry;

    public InstanceMap() {
        this.registry = new LinkedHashMap();
    }
}
