/*
 * Wraps AlroZaArgs as navigation arguments; toString prints them under NavArgs.
 */
package alroza

import app.parcelable.AlroZaArgs

public data class SheetArgs(public val args: AlroZaArgs) {
    override fun toString(): String = "NavArgs(args=$args)"
}
