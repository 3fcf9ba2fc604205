/*
 * Wraps EditCategoriesSheetArgs for the edit sheet; toString labels it NavArgs.
 */
package alroza

import app.parcelable.EditCategoriesSheetArgs

public data class EditCategoriesArgs(public val args: EditCategoriesSheetArgs) {
    override fun toString(): String = "NavArgs(args=$args)"
}
