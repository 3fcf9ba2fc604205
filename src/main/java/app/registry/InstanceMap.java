/*
 * Holds NavGraphTree objects keyed by route string, in insertion order.
 */
package app.registry;

import java.util.LinkedHashMap;

public final class InstanceMap {
    public final LinkedHashMap<String, app.navigation4.NavGraphTree> graphsByRoute;

    public InstanceMap() {
        this.graphsByRoute = new LinkedHashMap<>();
    }
}
