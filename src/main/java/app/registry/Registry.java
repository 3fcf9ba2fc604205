/*
 * Static insertion-ordered map from each NavController to an InstanceMap.
 */
package app.registry;

import java.util.LinkedHashMap;

public abstract class Registry {
    public static final LinkedHashMap<androidx.navigation.NavController, InstanceMap> registry = new LinkedHashMap<>();
}
