package app.calendar.entity

/**
 * Holds a tag name together with its stored count of looks.
 */
data class UserLookTagEntity(
    val tagId: String,
    val name: String,
    val looksCount: Int,
)
