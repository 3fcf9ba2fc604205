package app.storage

import androidx.room.CoroutinesRoom
import app.config.ClientConfigEntity
import app.database.dao2.DaoRegistry
import java.util.concurrent.Callable

/** The client_config DAO's write, as Room runs a transaction on its transaction context. */
object DaoFunctions {
    /**
     * Replaces the stored configuration: the DAO's delete statement (mappingDao, DELETE FROM
     * client_config) empties the table, then the row is inserted. The row's id 0 makes the insert
     * take a new id, and the reads take the first row, so the old row must go first.
     */
    suspend fun insertConfig(dao: DaoRegistry, config: ClientConfigEntity) {
        val db = dao.database
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                val statement = dao.mappingDao.acquire()
                try {
                    statement.executeUpdateDelete()
                } finally {
                    dao.mappingDao.release(statement)
                }
                dao.transactionDao.insert(config)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
