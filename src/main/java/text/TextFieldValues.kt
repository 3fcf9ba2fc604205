package text

import androidx.compose.ui.text.input.TextFieldValue

// Written for Java callers (app.feature.outfit.FlagToggleCallback's clearing kind), which cannot
// call TextFieldValue's constructor with its defaults (its selection is an inline TextRange).

object TextFieldValues {
    /** Empty text, the cursor at its start, no composition. */
    @JvmStatic
    fun empty(): TextFieldValue = TextFieldValue("")
}
