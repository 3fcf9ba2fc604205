/*
 * Links a look, by its local id, to one tag id.
 */
package app.calendar.entity

data class UserLookTagCrossRef(
    val lookLocalId: Long,

    val tagId: String,
)
