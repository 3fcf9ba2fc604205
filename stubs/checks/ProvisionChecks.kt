// Dagger's Preconditions under an invented name: requireNonNull is checkNotNullFromProvides (a provider must not give null).
package checks

import dagger.internal.Preconditions

object ProvisionChecks {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> requireNonNull(value: T?): T = Preconditions.checkNotNullFromProvides(value as T)
}
