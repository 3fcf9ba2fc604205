// compose-destinations' dependency registration by the dependency's own class (DestinationDependenciesContainerImpl.dependency(dep, type)), which Kotlin cannot reach since the container class is Kotlin-internal.
package ie;

import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder;
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl;
import kotlin.jvm.JvmClassMappingKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Dependencies {
    private Dependencies() {
    }

    /** Makes [dependency] available to the destination under its runtime class (and, by the library's lookup, its supertypes). */
    public static void provide(DependenciesContainerBuilder builder, Object dependency) {
        ((DestinationDependenciesContainerImpl) builder).dependency(dependency, JvmClassMappingKt.getKotlinClass(dependency.getClass()));
    }
}
