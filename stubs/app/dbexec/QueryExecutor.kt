// Room's CoroutinesRoom.execute for a read outside a transaction, under an invented name: runs the query's callable on Room's query context, cancellable through the signal.
package app.dbexec

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object QueryExecutor {
    suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)
}
