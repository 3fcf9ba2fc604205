/*
 * Describes the outfit library tab: title() returns the given subscription label text and index()
 * returns the fixed tabNameRes, while equality, hashing and toString use both values.
 */
package app.outfit2

class OutfitLibrary(
    @JvmField val subscriptionLabelText: String,
) : PageLabel {
    // string resource id of the tab name
    @JvmField
    val tabNameRes: Int? = 2131820882

    override fun title(): String = subscriptionLabelText
    override fun index(): Int? = tabNameRes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutfitLibrary) return false
        if (tabNameRes != other.tabNameRes) return false
        if (subscriptionLabelText != other.subscriptionLabelText) return false
        return true
    }

    /**
     * Adds the label hash to tabNameRes times 31, so equal labels hash equally; a null tabNameRes
     * would count as 0.
     */
    override fun hashCode(): Int = subscriptionLabelText.hashCode() + (tabNameRes?.hashCode() ?: 0) * 31

    override fun toString(): String =
        "OutfitLibrary(tabNameRes=" + tabNameRes + ", subscriptionLabelText=" + subscriptionLabelText + ")"
}
