package app.calendar.outfit

import app.calendar.entity.UserLookEntity
import app.data.ViewModelHelper
import app.database.dao.DbCallable
import app.looks.LookDatabase
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import logging.Log
import java.util.ArrayList

suspend fun UpsertOutfitLooks(outfitLooks: ArrayList<UserLookEntity>, repositoryProvider: ViewModelHelper): Any? {
    Log.tree.debug("upsert(): outfitLooks - $outfitLooks")
    // The cast throws ClassCastException when primary is not a LookDatabase.
    val lookDao = repositoryProvider.primary as LookDatabase
    // The whole list goes to a single callable, so every entity is handled in one call.
    val callable = DbCallable(4, lookDao, outfitLooks)
    val database = lookDao.database
    // Run directly when already inside an open transaction, otherwise on the query dispatcher
    return CoroutinesRoom.execute(database, false, callable)
}
