/*
 * Holds the ShareBottomSheetScreenArgs for the expanded share sheet and prints as
 * NavArgs(args=...).
 */
package alroza

import app.parcelable.ShareBottomSheetScreenArgs

data class AlroZaExpandedArgs(
    val args: ShareBottomSheetScreenArgs
) {
    override fun toString(): String = "NavArgs(args=" + args + ")"
}
