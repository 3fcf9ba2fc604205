package looknav

import app.typekey.one.DeleteCategoriesAlertNavTypeHolder
import app.typekey.one.EditCategoriesSheetNavTypeHolder
import navargs.ParcelableNavType

/*
 * The argument types NavigationSetup's kinds 13 and 14 register: the delete-categories alert's and
 * the edit-categories sheet's "args" (those destinations build their arguments with kinds 13 and 14
 * and read them back through the same types).
 */

val LookNavType: ParcelableNavType get() = DeleteCategoriesAlertNavTypeHolder.navType

val LookListNavType: ParcelableNavType get() = EditCategoriesSheetNavTypeHolder.navType
