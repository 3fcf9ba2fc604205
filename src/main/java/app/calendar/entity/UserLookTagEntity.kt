package app.calendar.entity

/**
 * Holds a tag name together with its stored count of looks.
 */
data class UserLookTagEntity(
    val tagId: String,
    val name: String,
    val looksCount: Int,
) {
    /** The form the tag queries build it in: the count first, as the row is read. */
    constructor(count: Int, id: String, tagName: String) : this(id, tagName, count)
}
