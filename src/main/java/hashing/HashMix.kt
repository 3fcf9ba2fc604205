package hashing

/** The step of a data class's hashCode that folds one more field into the running hash. */
object HashMix {
    /** Adds [value] to the running hash [acc] and multiplies by [factor] for the next field. */
    fun mix(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor
}
