package app.cache

import java.util.Locale

/** Wraps a [Locale]; equality, hash code and string form all use its language tag. */
class LocaleTag(val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleTag) {
            return false
        }
        if (this === other) {
            return true
        }
        // Compares language tags, so distinct Locale instances with the same tag are equal;
        // hashCode hashes that same tag.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
