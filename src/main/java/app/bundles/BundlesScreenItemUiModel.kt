/*
 * Holds one bundle offer for display and gives it value equality over all five properties, so two
 * instances built from the same data compare equal and hash alike.
 */
package app.bundles

class BundlesScreenItemUiModel(
    val bundleCount: Int,
    val googleStoreId: String,
    val formattedPrice: String,
    val subtitle: String,
    val marker: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundlesScreenItemUiModel) return false
        if (googleStoreId != other.googleStoreId) return false
        if (bundleCount != other.bundleCount) return false
        if (formattedPrice != other.formattedPrice) return false
        if (subtitle != other.subtitle) return false
        if (marker != other.marker) return false
        return true
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 at each step; a
     * null marker adds 0, so equal models always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = googleStoreId.hashCode()
        result = 31 * result + bundleCount.hashCode()
        result = 31 * result + formattedPrice.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BundlesScreenItemUiModel(googleStoreId=$googleStoreId, bundleCount=$bundleCount, " +
            "formattedPrice=$formattedPrice, subtitle=$subtitle, marker=$marker)"
}
