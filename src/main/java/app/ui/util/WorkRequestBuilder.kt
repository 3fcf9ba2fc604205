/*
 * Turns the base builder's id, work spec and tags into a concrete request, and rejects expedited
 * specs for the periodic kind.
 */
package app.ui.util

import androidx.work.impl.model.WorkSpec
import app.work.BaseRequestBuilder
import java.util.UUID

/**
 * Builds a one-time request when [kind] is 0 and a periodic request otherwise.
 */
class WorkRequestBuilder(workerClass: Class<*>, val kind: Int) : BaseRequestBuilder(workerClass) {

    @Suppress("UNCHECKED_CAST")
    override fun buildInternal(): WorkRequest {
        when (kind) {
            0 -> {
                return OneTimeWorkRequest(id as UUID, workSpec as WorkSpec, tags as Set<String>)
            }
            else -> {
                // Only the periodic branch checks expedited, so the one-time branch passes an
                // expedited spec through. The casts throw if the id, spec or tags have other
                // types.
                if ((workSpec as WorkSpec).expedited) {
                    throw IllegalArgumentException("PeriodicWorkRequests cannot be expedited")
                }
                return PeriodicWorkRequest(id as UUID, workSpec as WorkSpec, tags as Set<String>)
            }
        }
    }
}
