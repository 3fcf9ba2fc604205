package source

import app.calendar.entity.UserLookTagEntity

/** The user's look tags with the number of looks each carries. */
interface TagStatsSource {
    suspend fun getTagCounts(): List<UserLookTagEntity>
}
