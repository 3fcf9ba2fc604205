/*
 * Reads at most one user_looks row whose lookBackendId equals the given string. It binds the id
 * into a pooled RoomSQLiteQuery and runs UserLookQueryCallable through CoroutinesRoom.execute
 * outside a transaction, with a fresh CancellationSignal, then casts the result to a nullable
 * UserLookEntity.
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

public suspend fun getLookByBackendId(lookBackendId: String,
    database: ViewModelHelper): UserLookEntity? {
    Logger3.logger.log("getLookByBackendId(): lookBackendId - $lookBackendId")

    val dao: LookDatabase = database.primary as LookDatabase
    val _sql: String = "SELECT * FROM user_looks WHERE lookBackendId = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = SqlStatement.acquire(1, _sql)
    val _argIndex: Int = 1
    // SQLite bind indexes start at 1, so index 1 fills the query's only placeholder.
    _statement.bindString(_argIndex, lookBackendId)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    val _callable = UserLookQueryCallable(dao, _statement, 0)
    return CoroutinesRoom.execute(dao.__db, false, _cancellationSignal, _callable) as UserLookEntity?
}
