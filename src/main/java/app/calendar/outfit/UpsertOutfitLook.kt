package app.calendar.outfit

import app.calendar.entity.UserLookEntity
import app.data.ViewModelHelper
import app.looks.LookDatabase
import app.looks.LookWriteCallable
import app.room.CoroutineDispatcherContext
import app.ui.screens2.ScreenComposables
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import logging.Log

suspend fun UpsertOutfitLook(outfitLook: UserLookEntity, repositoryProvider: ViewModelHelper): Any? {
    Log.tree.debug("upsert(): outfitLook - $outfitLook")
    // The cast throws ClassCastException when primaryStore is not a LookDatabase.
    val lookDao = repositoryProvider.primaryStore as LookDatabase
    val callable = LookWriteCallable(lookDao, outfitLook, 1)
    val database = lookDao.database
    // Run directly when already inside an open transaction, otherwise switch dispatcher
    return if (database.isOpen() && database.inTransaction()) {
        callable.call()
    } else {
        // An enclosing transaction's dispatcher takes precedence over the default query
        // dispatcher.
        val transactionContext = coroutineContext[CoroutineDispatcherContext.KEY]
        withContext(transactionContext?.dispatcher ?: ScreenComposables.queryDispatcher(database)) {
            callable.call()
        }
    }
}
