package app.calendar.outfit

import app.calendar.entity.UserLookEntity
import app.data.ViewModelHelper
import app.looks.LookDatabase
import app.looks.LookWriteCallable
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import logging.Log

suspend fun UpdateOutfitLook(outfitLook: UserLookEntity, repositoryProvider: ViewModelHelper) {
    Log.tree.debug("update(): outfitLook - $outfitLook")
    // The cast throws ClassCastException when primary is not a LookDatabase.
    val lookDao = repositoryProvider.primary as LookDatabase
    val callable = LookWriteCallable(lookDao, outfitLook, 0)
    val database = lookDao.database
    // Run directly when already inside an open transaction, otherwise on the query dispatcher;
    // any value the callable returns is dropped.
    CoroutinesRoom.execute(database, false, callable)
}
