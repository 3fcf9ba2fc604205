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

suspend fun UpdateOutfitLook(outfitLook: UserLookEntity, repositoryProvider: ViewModelHelper) {
    Log.tree.debug("update(): outfitLook - $outfitLook")
    // The cast throws ClassCastException when primaryStore is not a LookDatabase.
    val lookDao = repositoryProvider.primaryStore as LookDatabase
    val callable = LookWriteCallable(lookDao, outfitLook, 0)
    val database = lookDao.database
    // Run directly when already inside an open transaction, otherwise switch dispatcher
    if (database.isOpen() && database.inTransaction()) {
        // Any value the callable returns is dropped; this function returns Unit.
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
