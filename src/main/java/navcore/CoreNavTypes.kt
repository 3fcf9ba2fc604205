package navcore

import android.os.Bundle
import nav.types.PrimitiveNavType

/** A primitive argument type read as the destinations' argsFrom read it: a null bundle reads as a missing value. */
class NavTypeReader<T>(@JvmField val navType: PrimitiveNavType<T>) {
    fun get(bundle: Bundle?, key: String): T? = bundle?.let { navType.get(it, key) }
}

/** The primitive argument types (PrimitiveNavType's) under the names the destinations read them by. */
object CoreNavTypes {
    @JvmField
    val intType = NavTypeReader(PrimitiveNavType.IntType)

    @JvmField
    val stringType = NavTypeReader(PrimitiveNavType.StringType)
}

/** PrimitiveNavType's String and Int types under the names NavigationSetup registers them by. */
val PrimitiveNavType.Companion.stringType: PrimitiveNavType<String?> get() = PrimitiveNavType.StringType

val PrimitiveNavType.Companion.intType: PrimitiveNavType<Int?> get() = PrimitiveNavType.IntType
