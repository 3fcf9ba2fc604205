package navargs

/** The route form of [parcelable] (its serializeValue). */
fun <T> ParcelArgType<T>.serialize(parcelable: T?): String = serializeValue(parcelable)
