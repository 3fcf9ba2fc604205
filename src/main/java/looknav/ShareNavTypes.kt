package looknav

import app.typekey.one.AlroZaNavTypeHolder
import app.typekey.one.ShareBottomSheetScreenNavTypeHolder
import navargs.ParcelableNavType

/*
 * The argument types NavigationSetup's kinds 20 and 21 register: the share action sheet's and the
 * expanded share sheet's "args" (AlroZaDestination and AlroZaExpandedDestination build their
 * arguments with kinds 20 and 21 and read them back through the same types).
 */

val TagNavType: ParcelableNavType get() = AlroZaNavTypeHolder.navType

val FilterNavType: ParcelableNavType get() = ShareBottomSheetScreenNavTypeHolder.navType
