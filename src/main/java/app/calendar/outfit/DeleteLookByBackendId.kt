/*
 * Logs the backend id, passes it with the primary database (cast to LookDatabase) to a DbCallable,
 * and suspends while CoroutinesRoom.execute runs that callable inside a Room transaction.
 */
package app.calendar.outfit

import androidx.room.CoroutinesRoom
import app.data.ViewModelHelper
import app.database.dao.DbCallable
import app.looks.LookDatabase
import app.logging.Logger3
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

public suspend fun deleteLookByBackendId(lookBackendId: String,
    database: ViewModelHelper) {
    Logger3.logger.log("delete(): lookBackendId - $lookBackendId")

    val dao: LookDatabase = database.primary as LookDatabase
    val _adapter = DbCallable(3, dao, lookBackendId)
    val __db = dao.__db
    // Run inline when already inside an open transaction, otherwise on the transaction dispatcher
    CoroutinesRoom.execute(__db, true, _adapter)
}
