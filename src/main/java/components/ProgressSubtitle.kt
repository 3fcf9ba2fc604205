package components

/**
 * A stylist's line, written from its one caller (app.feedback.AnimatedContentRenderer, the tips viewer's author
 * slot): the author's [text] and their [label] (title) joined by a comma, either left out when missing.
 */
fun ProgressSubtitle(text: String?, label: String?): String =
    listOfNotNull(text?.takeIf { it.isNotEmpty() }, label?.takeIf { it.isNotEmpty() }).joinToString(", ")
