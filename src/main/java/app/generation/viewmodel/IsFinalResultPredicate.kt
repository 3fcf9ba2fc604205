/*
 * Suspend predicate that is true for a Finished, Rejected or Cancelled status and false for any
 * other ResultStatus.
 */
package app.generation.viewmodel

import status.Cancelled
import status.Finished
import status.Rejected
import status.ResultStatus

class IsFinalResultPredicate : suspend (ResultStatus) -> Boolean {
  override suspend fun invoke(value: ResultStatus): Boolean =
    value is Finished || value is Rejected || value is Cancelled
}
