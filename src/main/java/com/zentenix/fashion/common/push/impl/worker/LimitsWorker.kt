/*
 * WorkManager coroutine job that asks the limiter whether a limit was reached and has since been
 * restored, and in that case posts a notification saying full functionality is back.
 */
package com.zentenix.fashion.common.push.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import extensions.showNotification
import limits.Limiter
import logging.Logger
import notifications.NotificationExecutor

internal class LimitsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val limiter: Limiter,
    private val notificationExecutor: NotificationExecutor,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Logger.v("doWork()")

        // A notification needs both checks to pass, so a limit that was reached but is not yet
        // restored shows nothing; every path still returns success, so WorkManager never retries
        // this job.
        if (limiter.isLimitReached()) {
            if (limiter.isLimitRestored()) {
                Logger.v("doWork(): limits passed, let's show notification")
                notificationExecutor.showNotification(
                    title = "Modeva limits",
                    text = "The limits have been restored, now you can use the full functionality again!",
                )
            }
            return Result.success()
        }
        return Result.success()
    }
}
