/*
 * Holds the outfit full-view arguments; toString and hashCode cover all four fields.
 */
package alroza

import hashing.HashMix

public data class OutfitFullViewArgs(
    public val tagId: String?,
    public val tabIndex: Int,
    public val lookIndex: Int,
    public val lookId: String?,
) {
    /**
     * The hash of tagId times 31 is added to lookId's hash and multiplied by 31, then HashMix
     * folds in tabIndex, and lookIndex is added last.
     */
    override fun hashCode(): Int {
        val i = (tagId?.hashCode() ?: 0) * 31
        val i1 = (i + (lookId?.hashCode() ?: 0)) * 31
        val a1 = HashMix.mix(tabIndex, i1, 31)
        return lookIndex.hashCode() + a1
    }

    override fun toString(): String =
        "NavArgs(tagId=$tagId, lookId=$lookId, tabIndex=$tabIndex, lookIndex=$lookIndex)"
}
