/*
 * Describes the try-on tab: title() returns the given subscription label text and index() returns
 * the fixed, non-null tabNameRes, while equality, hashing and toString use both values.
 */
package app.outfit2

class TryOn(
    @JvmField val subscriptionLabelText: String,
) : PageLabel {
    // string resource id of the tab name
    @JvmField
    val tabNameRes: Int = 2131820890

    override fun title(): String = subscriptionLabelText
    override fun index(): Int? = tabNameRes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TryOn) return false
        if (tabNameRes != other.tabNameRes) return false
        if (subscriptionLabelText != other.subscriptionLabelText) return false
        return true
    }

    /**
     * Adds the label hash to tabNameRes times 31, so equal TryOn values hash equally.
     */
    override fun hashCode(): Int = subscriptionLabelText.hashCode() + tabNameRes.hashCode() * 31

    override fun toString(): String =
        "TryOn(tabNameRes=" + tabNameRes + ", subscriptionLabelText=" + subscriptionLabelText + ")"
}
