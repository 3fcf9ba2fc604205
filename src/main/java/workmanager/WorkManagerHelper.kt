package workmanager

import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

/** Builds the app's WorkManager requests. */
open class WorkManagerHelper {
    /** A periodic request for the worker [W], repeating every [repeatInterval] [unit]. */
    inline fun <reified W : ListenableWorker> periodicWorkRequestBuilder(
        repeatInterval: Long,
        unit: TimeUnit,
    ): PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(W::class.java, repeatInterval, unit)
}
