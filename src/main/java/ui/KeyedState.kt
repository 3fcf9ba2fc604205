/*
 * Lets a value and its ContentLoader act as one key: equals and hashCode both combine the value
 * with comparator, while owner takes part in neither. Image request values get a hand-written
 * field comparison and a hand-written hash. These must stay in step so that equal keys give equal
 * hashes, so a field added to one needs adding to the other.
 */
package ui

import hashing.PreferenceUtils
import imageloading.ContentLoader
import imagerequest.ImageRequestSpec
import java.util.Arrays

/**
 * Holds a value together with its loader. Request values are compared and hashed
 * field by field; any other value uses its own equals/hashCode.
 */
public class KeyedState(public val value: Any?, public val owner: ValueEquality, public val comparator: ContentLoader) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedState) return false
        val first = value
        val second = other.value
        // Identity covers the same instance and two nulls before any field is read.
        val valuesEqual = if (first === second) {
            true
        } else if (first !is ImageRequestSpec || second !is ImageRequestSpec) {
            first == second
        } else {
            // decoderMode, the three cache policies, scaleMode and precision are compared by
            // identity; the remaining fields use equals.
            first.context == second.context && first.data == second.data && first.cacheKey == second.cacheKey &&
                first.decoderMode === second.decoderMode && first.transition == second.transition &&
                first.headers == second.headers && first.allowHardware == second.allowHardware &&
                first.allowRgb565 == second.allowRgb565 && first.premultipliedAlpha == second.premultipliedAlpha &&
                first.crossfadeEnabled == second.crossfadeEnabled &&
                first.memoryCachePolicy === second.memoryCachePolicy &&
                first.diskCachePolicy === second.diskCachePolicy &&
                first.networkCachePolicy === second.networkCachePolicy &&
                first.sizeResolver == second.sizeResolver && first.scaleMode === second.scaleMode &&
                first.precision === second.precision && first.extras == second.extras
        }
        // Equal values are not enough: both keys must also hold equal comparators.
        return valuesEqual && comparator == other.comparator
    }

    override fun hashCode(): Int {
        val current = value
        var result = 0
        if (current !is ImageRequestSpec) {
            // A null value that is not a request contributes 0.
            if (current != null) {
                result = current.hashCode()
            }
        } else {
            var hash = current.context.hashCode() * 31
            hash = (current.data.hashCode() + hash) * 31
            val key = current.cacheKey
            val keyHash = key?.hashCode() ?: 0
            // 29791 (31^3) and 961 (31^2) fold in fields that are always null
            hash = (hash + keyHash) * 29791
            hash = (current.decoderMode.hashCode() + hash) * 961
            // Headers are hashed by the contents of their values array, so equal header arrays
            // give equal hashes.
            hash = ((current.transition.hashCode() + hash) * 31 + Arrays.hashCode(current.headers.values)) * 31
            hash = PreferenceUtils.hashFlag(hash, current.allowHardware, 31)
            hash = PreferenceUtils.hashFlag(hash, current.allowRgb565, 31)
            hash = PreferenceUtils.hashFlag(hash, current.premultipliedAlpha, 31)
            hash = PreferenceUtils.hashFlag(hash, current.crossfadeEnabled, 31)
            hash = (current.memoryCachePolicy.hashCode() + hash) * 31
            hash = (current.diskCachePolicy.hashCode() + hash) * 31
            hash = (current.networkCachePolicy.hashCode() + hash) * 31
            hash = (current.sizeResolver.hashCode() + hash) * 31
            hash = (current.scaleMode.hashCode() + hash) * 31
            hash = (current.precision.hashCode() + hash) * 31
            result = current.extras.entries.hashCode() + hash
        }
        // Example: a null value gives result 0, so the hash is just comparator.hashCode(). A
        // String value "a" (hash 97) adds 97 × 31 = 3007.
        return comparator.hashCode() + result * 31
    }
}
