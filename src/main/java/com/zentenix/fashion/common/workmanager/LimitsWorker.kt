/*
 * Bridges a WorkManager job to LimitsCheckWork. Hilt builds the worker, taking Context and
 * WorkerParameters from WorkManager and the other dependencies from its graph. doWork moves to the
 * io dispatcher, hands the worker itself to a new LimitsCheckWork, and returns that object's
 * Result unchanged.
 */
package com.zentenix.fashion.common.workmanager

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext
import app.limits.GenerationLimiter
import app.limits.LimitsCheckWork
import notifications.NotificationExecutor
import app.profile3.ProfileRepository

/**
 * The limiter, profile repository and notification executor are public vals, so code given this
 * worker can read them; only the dispatcher stays private.
 */
@HiltWorker
internal class LimitsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val limiter: GenerationLimiter,
    val profileRepository: ProfileRepository,
    val notificationExecutor: NotificationExecutor,
    private val coroutineDispatchers: CoroutineDispatchers,
) : CoroutineWorker(context, workerParams) {

    /**
     * Runs on the io dispatcher to keep the check off the main thread; the Result of
     * LimitsCheckWork.doWork() goes straight back to WorkManager.
     */
    override suspend fun doWork(): Result = withContext(coroutineDispatchers.io) {
        LimitsCheckWork(
            worker = this@LimitsWorker,
        ).doWork()
    }
}
