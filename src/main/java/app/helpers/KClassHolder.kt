package app.helpers

import kotlin.reflect.KClass

/** Holds the class whose serializer is looked up. */
class KClassHolder(val kClass: KClass<*>)
