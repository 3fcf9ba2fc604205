package app.utils

import androidx.room.CoroutinesRoom
import app.calendar.entity.UserLookTotalCountEntity
import app.database.dao.DbCallable
import data.db.TotalLookCountDao

/** Upserts the total look count row in one transaction. */
suspend fun performSequentialCalls(dao: TotalLookCountDao, entity: UserLookTotalCountEntity) {
    CoroutinesRoom.execute(dao.database, true, DbCallable(9, dao, entity))
}
