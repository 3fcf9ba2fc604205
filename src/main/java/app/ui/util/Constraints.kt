/*
 * Holds the conditions that a piece of work waits on: network type, battery, charging, idle,
 * storage, and content-URI triggers with their delays. equals and hashCode cover every field, so
 * two instances built from the same values compare equal and can serve as set or map keys. NONE is
 * the instance that requires nothing.
 */
package app.ui.util

import androidx.work.NetworkType

class Constraints(
    val requiredNetworkType: NetworkType,
    val requiresBatteryNotLow: Boolean,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<ContentUriTrigger>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check means a subclass instance never equals
        // a Constraints.
        if (other == null || javaClass != other.javaClass) return false
        other as Constraints
        if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
        if (requiresCharging != other.requiresCharging) return false
        if (requiresDeviceIdle != other.requiresDeviceIdle) return false
        if (requiresStorageNotLow != other.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
        if (requiredNetworkType != other.requiredNetworkType) return false
        // Set equality ignores order and relies on ContentUriTrigger's own equals.
        return contentUriTriggers == other.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        // Each Boolean adds 1 or 0 after the running value is multiplied by 31, so field order
        // affects the hash.
        result = 31 * result + (if (requiresBatteryNotLow) 1 else 0)
        result = 31 * result + (if (requiresCharging) 1 else 0)
        result = 31 * result + (if (requiresDeviceIdle) 1 else 0)
        result = 31 * result + (if (requiresStorageNotLow) 1 else 0)
        // Folds the 64-bit Long into 32 bits by XORing its high and low halves. For -1L the XOR
        // gives 0xFFFFFFFF00000000, and toInt keeps the low half, 0.
        result = 31 * result +
            (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result +
            (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    companion object {
        /**
         * Both trigger delays are -1 here, so by the folding above each adds 0 to the hash.
         */
        val NONE = Constraints(
            requiredNetworkType = NetworkType.NOT_REQUIRED,
            requiresBatteryNotLow = false,
            requiresCharging = false,
            requiresDeviceIdle = false,
            requiresStorageNotLow = false,
            contentTriggerUpdateDelayMillis = -1L,
            contentTriggerMaxDelayMillis = -1L,
            contentUriTriggers = emptySet()
        )
    }
}
