package navtypes

import android.os.Bundle
import app.typekey.one.DeleteCategoriesAlertNavTypeHolder
import app.typekey.one.EditCategoriesSheetNavTypeHolder
import navargs.ParcelableNavType

/**
 * Reads a destination's Parcelable argument from its arguments bundle through the argument's
 * navigation type; a null bundle reads as a missing value.
 */
class ParcelArgReader(@JvmField val navType: ParcelableNavType) {
    fun get(bundle: Bundle?, key: String): Any? = bundle?.let { navType.get(it, key) }
}

/** The delete-categories alert's "args" argument (DeleteCategoriesAlertArgs). */
object DeleteCategoriesNavType {
    @JvmField
    val instance = ParcelArgReader(DeleteCategoriesAlertNavTypeHolder.navType)
}

/** The edit-categories sheet's "args" argument (EditCategoriesSheetArgs). */
object EditCategoriesNavType {
    @JvmField
    val instance = ParcelArgReader(EditCategoriesSheetNavTypeHolder.navType)
}
