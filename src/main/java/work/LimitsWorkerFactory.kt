/*
 * Work manager factory that builds LimitsWorker instances from four dependencies it receives at
 * construction: the generation limiter, the profile repository, the bootstrap object and the
 * shared helper.
 */
package work

import android.content.Context
import androidx.work.WorkerParameters
import com.zentenix.fashion.common.workmanager.LimitsWorker
import app.util4.SharedHelper
import app.limits.GenerationLimiter
import app.bootstrap.AppBootstrap
import app.profile3.ProfileRepository
import work.BackgroundWorker
import work.WorkerFactoryBase

public class LimitsWorkerFactory(
    public val notificationExecutor: AppBootstrap,
    public val coroutineDispatchers: SharedHelper,
    public val limiter: GenerationLimiter,
    public val profileRepository: ProfileRepository
) : WorkerFactoryBase() {
    /**
     * workerClassName is not consulted: every call returns a new LimitsWorker built from the app
     * context, the worker parameters and the four stored dependencies.
     */
    override fun newWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): BackgroundWorker =
        LimitsWorker(
            context = appContext,
            workerParams = workerParameters,
            limiter = limiter,
            profileRepository = profileRepository,
            notificationExecutor = notificationExecutor,
            coroutineDispatchers = coroutineDispatchers,
        )
}
