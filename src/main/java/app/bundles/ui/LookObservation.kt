package app.bundles.ui

import app.outfit.observer.LookMarkerObserver
import app.outfit.observer.ReadStateFetcher
import app.outfit.observer.ReadStateRefresher
import app.outfit.observer.StyleTipsLoop
import app.outfit.observer.id
import app.outfit.observer.reset
import app.outfit.observer.scope
import app.outfit3.Look
import app.outfits.LooksViewModel
import app.outfits.lookActions
import app.outfits.lookObserver
import androidx.compose.runtime.State
import app.look.actions.HandleLook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger

/**
 * DispatchAction kind 23, moved here unchanged (its class stays out of the build): the look shown
 * in the outfit full view ([receiver], null: nothing) becomes the one the looks view model
 * ([argument]) observes. The former observation is reset and a fresh scope started, in which the
 * look's read marker is watched and its style tips and second opinion are refreshed while the
 * backend works on them.
 */
internal fun setNewLookToObserve(receiver: Any?, argument: Any?): Any? {
        val look = receiver as Look?
        if (look == null) return null
        val observer = (argument as LooksViewModel).lookObserver
        val logger = Logger.instance
        logger.log("setNewLookToObserve(): look - $look")
        observer.reset()
        logger.log("setNewCoroutineScope()")
        // A fresh scope replaces the reset one. SupervisorJob keeps a failure in one loop from
        // cancelling the other two.
        observer.scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Observers start only when the look has an id. A null look returns null instead of Unit.
        look.id?.let { lookId ->
          logger.log("startReadStateOfLookToObserve()")
          observer.scope?.let {
            it.launch(block = LookMarkerObserver(observer, lookId, null))
          }
          val refresher = ReadStateRefresher(observer, lookId, null)
          observer.scope?.let {
            it.launch(block = StyleTipsLoop(refresher, null))
          }
          val fetcher = ReadStateFetcher(observer, lookId, null)
          observer.scope?.let {
            it.launch(block = StyleTipsLoop(fetcher, null))
          }
        }
        return Unit
}

/**
 * DispatchAction kind 5, moved here unchanged: the second opinion of the look in [receiver] (the
 * look's state; no look: nothing) marked read through the read-state slice of the looks view model
 * that [argument] gives.
 */
@Suppress("UNCHECKED_CAST")
internal fun setSecondOpinionAsRead(receiver: Any?, argument: Any?): Any? {
        // With no look there is nothing to handle.
        val value = (receiver as State<*>).value as Look?
        if (value != null) {
          val m = (argument as () -> LooksViewModel).invoke().lookActions
          m.scope.launch(block = HandleLook(m, value, null))
        }
        return Unit
}
