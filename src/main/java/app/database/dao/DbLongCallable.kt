package app.database.dao

import app.looks.LookDatabase
import java.util.concurrent.Callable

/**
 * A DAO delete keyed by one long id, run in a transaction: kind 0 drops the tag cross-refs of the
 * look [id], kind 1 the look [id] itself.
 */
internal class DbLongCallable(val owner: Any, val kind: Int, val id: Long) : Callable<Unit> {

    override fun call() {
        val (statement, database) = when (kind) {
            0 -> (owner as TagDatabase).let { it.crossRefDao to it.database }
            else -> (owner as LookDatabase).let { it.userLookDao to it.database }
        }
        val stmt = statement.acquire()
        stmt.bindLong(1, id)
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    }
}
