package app.calendar.outfit

import androidx.room.TransactionElement
import app.data.ViewModelHelper
import app.database.CoroutineDispatcherContext
import app.database.dao.DbLongCallable
import app.looks.LookDatabase
import app.logging.Logger3
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

public suspend fun deleteLookByLocalId(lookLocalId: Long,
    database: ViewModelHelper) {
    Logger3.logger.log("delete(): lookLocalId - $lookLocalId")

    val dao: LookDatabase = database.primary
    val _adapter = DbLongCallable(dao, 1, lookLocalId)
    val __db = dao.__db
    // Run inline when already inside an open transaction, otherwise on the transaction dispatcher
    if(__db.isOpenInternal && __db.inTransaction()) {
        _adapter.call()
    } else {
        // Reusing the context's transaction dispatcher keeps nested calls on the thread that holds
        // the transaction. A dispatcher from the database is taken only when the context carries
        // none.
        withContext(coroutineContext[TransactionElement]?.transactionDispatcher
            ?: CoroutineDispatcherContext.getTransactionDispatcher(__db)) {
                _adapter.call()
        }
    }
}
