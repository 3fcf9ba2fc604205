/*
 * Section item whose only data is a title. Equality compares titles only, while the hash and
 * string forms add a fixed background drawable id.
 */
package ui.section

import app.ui.text.AnnotatedText

class SubscriptionItem(val title: AnnotatedText) : SectionItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SubscriptionItem) {
            if (title == other.title) {
                return true
            }
        }
        return false
    }

    // 2131230932 is the fixed background drawable resource id
    override fun hashCode(): Int {
        // Integer.hashCode returns the id itself, so a title hashing to 1 gives 2131230963; larger
        // sums wrap around as Int.
        return Integer.hashCode(2131230932) + title.hashCode() * 31
    }

    override fun toString(): String {
        return "Subscription(title=" + title + ", backgroundDrawableRes=2131230932)"
    }
}
