package app.ui.screen

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs a read query's [callable] off the caller's thread, outside a transaction, cancellable by [signal]. */
@Suppress("UNCHECKED_CAST")
suspend fun <R> executeQuery(database: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): R =
    CoroutinesRoom.execute(database, false, signal, callable) as R
