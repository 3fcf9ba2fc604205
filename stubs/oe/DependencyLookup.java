// compose-destinations' dependency container lookup by class (require(type)), for the obfuscated oe.a_2 members: the container class is Kotlin-internal, so only Java reaches its require.
package oe;

import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer;
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl;
import kotlin.reflect.KClass;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DependencyLookup {
    private DependencyLookup() {
    }

    public static <D> D require(DestinationDependenciesContainer container, KClass<?> type) {
        return (D) ((DestinationDependenciesContainerImpl) container).require((KClass) type, false);
    }
}
