/*
 * Paging offset that pairs a key with a fixed AFTER direction and a random per-instance id; equals
 * and hashCode both use direction, key and that id, so they stay consistent.
 */
package app.paging2

import java.util.UUID

class PaginationOffset(val key: String) {
    val direction = PaginationDirection.AFTER//always AFTER
    /**
     * Generated anew for each instance, so two offsets built from the same key are not equal to
     * each other.
     */
    val uniqueGeneratedId = UUID.randomUUID().toString()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginationOffset)
            return false
        val offset = other
        val otherDirection = other.direction
        if (direction != otherDirection) return false
        if (key != offset.key) return false
        if (uniqueGeneratedId != offset.uniqueGeneratedId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        val prime = 31
        result = ((result * prime) + key.hashCode())
        return (result * prime) + uniqueGeneratedId.hashCode()
    }
    override fun toString(): String = "PaginationOffset(direction=$direction, key=$key, uniqueGeneratedId=$uniqueGeneratedId)"
}
