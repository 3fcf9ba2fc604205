package status

import app.domain.ProfileRepositoryContract

/** The profile repository, as the outfit library tells it that a look's processing started. */
typealias LookStatusStore = ProfileRepositoryContract

/**
 * A started processing spends the user's limits, so the profile is read anew from the backend
 * (getProfile with forceUpdate), as after a look is created.
 */
suspend fun LookStatusStore.setProcessing(forceUpdate: Boolean) {
    getProfile(forceUpdate)
}
