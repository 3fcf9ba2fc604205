package app.looks

import app.calendar.entity.UserLookEntity
import java.util.concurrent.Callable

/**
 * Writes one look in a transaction: kind 0 updates the row with its lookLocalId (the result is
 * the number of rows changed), kind 1 inserts it or updates the existing row (the new row id, or
 * -1 when it was updated).
 */
internal class LookWriteCallable(val dao: LookDatabase, val look: UserLookEntity, val kind: Int) : Callable<Any?> {

    override fun call(): Any? {
        val database = dao.database
        database.beginTransaction()
        try {
            val result: Any = if (kind == 0) dao.lookDao.handle(look) else dao.queryHelper.upsert(look)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}
