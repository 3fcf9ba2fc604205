package app.outfit.observer

import app.calendar.outfit.getLookByBackendId
import app.logging.Logger3
import app.looks.GarvaToDao
import app.looks.tips.MarkerOfLookObserver
import app.looks.tips.OutfitLooksRepository
import app.outfit3.Look
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/*
 * The pieces of a look's observation that DispatchAction kind 23 starts in the observer's scope
 * (written from that call; the trailing null of each is the decompiled continuation).
 */

/** The observer's scope as kind 23 sets and reads it: its observingScope. */
var LookObserverController.scope: CoroutineScope?
    get() = observingScope
    set(value) {
        observingScope = value
    }

/** The look's id as its observation reads it: its backend id (null: the look is not on the backend yet). */
val Look.id: String? get() = lookBackendId

/** Ends the former look's observation (its scope cancelled and forgotten) before a new one starts. */
fun LookObserverController.reset() = finishObserving2()

/**
 * Watches the stored look with backend id [lookId]: each time it is stored, MarkerOfLookObserver
 * marks it read on the backend once its second opinion and style tips are read. Each store counts,
 * equal or not: a refresh loop's store of the copy it read before the marker's own store puts the
 * look back unread, unchanged from an earlier emission, and it is then marked again.
 */
@Suppress("UNUSED_PARAMETER")
fun LookMarkerObserver(observer: LookObserverController, lookId: String, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    val looksLocal = (observer.outfitLibraryInteractor.looks.owner as OutfitLooksRepository).lookDao
    val database = (looksLocal.secondary as GarvaToDao).__db
    val marker = MarkerOfLookObserver(observer.outfitLooksRefresher.outfitLooksProcessingRepository)
    database.invalidationTracker.createFlow("user_looks")
        .map { getLookByBackendId(lookId, looksLocal) }
        .filterNotNull()
        .collect { look ->
            try {
                marker.observe(look)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger3.ui.error(e)
            }
        }
}

/** One refresh of the look's style tips; true while the backend still works on them. */
@Suppress("UNUSED_PARAMETER")
fun ReadStateRefresher(observer: LookObserverController, lookId: String, completion: Continuation<Boolean>?): suspend () -> Boolean =
    { observer.outfitLooksRefresher.refreshStyleTips(lookId) }

/** One refresh of the look's second opinion; true while the backend still works on it. */
@Suppress("UNUSED_PARAMETER")
fun ReadStateFetcher(observer: LookObserverController, lookId: String, completion: Continuation<Boolean>?): suspend () -> Boolean =
    { observer.outfitLooksRefresher.refreshSecondOpinion(lookId) }

/** How long a refresh loop waits before reading the look's answers again. */
private const val REFRESH_INTERVAL_MILLIS = 3_000L

/**
 * Runs [refresh] again and again while the look is observed (its scope lives), waiting between
 * passes: the stored look follows the backend while the backend works on its answers and after,
 * when they are read (a tip marked read is stored read only when read again), which its read
 * marker waits for. A refresh that fails (nothing asked for yet, no connection) ends the loop.
 */
@Suppress("UNUSED_PARAMETER")
fun StyleTipsLoop(refresh: suspend () -> Boolean, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    try {
        while (true) {
            refresh()
            delay(REFRESH_INTERVAL_MILLIS)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger3.ui.debug("StyleTipsLoop(): stopped - ${e.message}")
    }
}
