package app.calendar.outfit

import androidx.room.CoroutinesRoom
import app.data.ViewModelHelper
import app.database.dao.BackgroundTask
import app.looks.LookDatabase
import app.logging.Logger3
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

public suspend fun deleteAllLooks(database: ViewModelHelper) {
    Logger3.logger.log("deleteAll()")

    val dao: LookDatabase = database.primary as LookDatabase
    val _adapter = BackgroundTask(dao, 1)
    val __db = dao.__db
    // Run inline when already inside an open transaction, otherwise on the transaction dispatcher
    CoroutinesRoom.execute(__db, true, _adapter)
}
