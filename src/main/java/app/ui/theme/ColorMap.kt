package app.ui.theme

import app.theme2.LocalAppColors

/** The colours' composition local under the name this package's callers use. */
object ColorMap {
    val colorTokens get() = LocalAppColors
}
