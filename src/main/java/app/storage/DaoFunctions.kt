package app.storage

import androidx.room.CoroutinesRoom
import app.config.ClientConfigEntity
import app.database.dao2.DaoRegistry
import java.util.concurrent.Callable

/** The client_config DAO's write, as Room runs an insert: in a transaction on its transaction context. */
object DaoFunctions {
    /** Stores the configuration row, replacing a stored row with the same id (the insert is OR REPLACE). */
    suspend fun insertConfig(dao: DaoRegistry, config: ClientConfigEntity) {
        val db = dao.database
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                dao.transactionDao.insert(config)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
