// WorkManager's WorkerFactory and ListenableWorker under invented names: newWorker is createWorker.
package work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

typealias BackgroundWorker = ListenableWorker

abstract class WorkerFactoryBase : WorkerFactory() {
    abstract fun newWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): BackgroundWorker?

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = newWorker(appContext, workerClassName, workerParameters)
}
