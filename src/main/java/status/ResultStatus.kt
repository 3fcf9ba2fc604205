package status

import response.GenerateLookStatusResponse

/**
 * A look generation operation as a ping tells it: still running, or ended (Finished with its
 * answer, Rejected with the backend's error, Cancelled). IsFinalResultPredicate ends the pinging at
 * the three ends. (`app.model.ResultStatus`, a text result's DONE, is another class.)
 */
sealed interface ResultStatus

/** Made or running (CREATED, IN_PROGRESS). */
data object Running : ResultStatus

/** Succeeded: the answer holds the generated images and the generation context. */
data class Finished(val response: GenerateLookStatusResponse) : ResultStatus

/** Failed on the backend, with its error when it gave one. */
data class Rejected(val error: String?) : ResultStatus

data object Cancelled : ResultStatus
