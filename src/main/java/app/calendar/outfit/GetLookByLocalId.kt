/*
 * Reads at most one user_looks row by its numeric lookLocalId. The id is bound as a long into a
 * pooled statement, which UserLookQueryCallable then runs without a transaction through
 * CoroutinesRoom.execute, and the result is cast to a nullable UserLookEntity.
 */
package app.calendar.outfit

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.calendar.entity.UserLookEntity
import app.data.ViewModelHelper
import androidx.room.RoomSQLiteQuery as SqlStatement
import pool.acquire
import app.looks.LookDatabase
import app.looks.UserLookQueryCallable
import app.logging.Logger3
import androidx.room.CoroutinesRoom

public suspend fun getLookByLocalId(lookLocalId: Long,
    database: ViewModelHelper): UserLookEntity? {
    Logger3.logger.log("getLookByLocalId(): lookLocalId - $lookLocalId")

    val dao: LookDatabase = database.primary as LookDatabase
    val _sql: String = "SELECT * FROM user_looks WHERE lookLocalId = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = SqlStatement.acquire(1, _sql)
    val _argIndex: Int = 1
    _statement.bindLong(_argIndex, lookLocalId)
    // A new signal per call lets Room cancel the running query when the calling coroutine is
    // cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    val _callable = UserLookQueryCallable(dao, _statement, 1)
    return CoroutinesRoom.execute(dao.__db, false, _cancellationSignal, _callable) as UserLookEntity?
}
