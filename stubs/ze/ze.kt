// Obfuscated names of dagger.internal (DoubleCheck.provider and LazyClassKeyMap), handing on to the real Dagger.
@file:Suppress("ClassName")

package ze

import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap

/** DoubleCheck: a(provider) gives a provider that creates its value once. */
object a_2 {
    @JvmStatic
    fun a(delegate: c_2): c_2 {
        val checked: dagger.internal.Provider<Any> = DoubleCheck.provider<Any>(delegate)
        return object : c_2 {
            override fun get(): Any = checked.get()
        }
    }
}

/** LazyClassKeyMap built from class-name keys. */
class b_2<V : Any>(map: Map<String, V>) : Map<Class<*>, V> by LazyClassKeyMap.of(map)
