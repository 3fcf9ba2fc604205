package app.navtypes

import app.navigation2.BottomNavigationItem
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

/** The main screen's bottom tab as a navigation argument: routes carry the constant's name. */
val BottomNavigationItemNavType: DestinationsEnumNavType<BottomNavigationItem> =
    DestinationsEnumNavType(BottomNavigationItem::class.java)
