/*
 * Pairs one look with the list of tags attached to it.
 */
package app.calendar.entity

data class UserLookWithTagsEntity(
    val look: UserLookEntity,

    val tags: List<UserLookTagEntity>
)
