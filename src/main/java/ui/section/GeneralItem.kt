/*
 * Section item that pairs an annotated title with a drawable resource id.
 */
package ui.section

import app.ui.text.AnnotatedText

data class GeneralItem(
    val title: AnnotatedText,
    val drawableRes: Int
) : SectionItem {

    override fun toString(): String = "General(title=$title, drawableRes=$drawableRes)"
}
