/*
 * A serializable random whose calls, except nextLongBetween, go to the shared
 * TypeConverters.defaultInstance.
 */
package random

import java.io.Serializable

public class SerializedRandom : TypeConverters(), Serializable {

    override fun nextInt(): Int =
        TypeConverters.defaultInstance.nextInt()

    override fun nextIntUntil(bound: Int): Int =
        TypeConverters.defaultInstance.nextIntUntil(bound)

    override fun nextIntBetween(from: Int, until: Int): Int =
        TypeConverters.defaultInstance.nextIntBetween(from, until)

    override fun nextLong(): Long =
        TypeConverters.defaultInstance.nextLong()

    override fun nextLongBetween(from: Long, until: Long): Long =
        throw NullPointerException()

    override fun nextBits(bitCount: Int): Int =
        TypeConverters.defaultInstance.nextBits(bitCount)

    /**
     * Java serialization calls writeReplace, so the stream holds RandomInstance.instance in place
     * of this object.
     */
    private fun writeReplace(): Any = RandomInstance.instance
}
