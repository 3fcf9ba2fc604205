/*
 * Loads one continuation page. It clears the requester's resultState to null first, then sets it
 * from the request's outcome. A failure replaces the state only when no generations exist yet.
 * Otherwise the error is emitted on the errors flow and the list that is already loaded stays
 * visible.
 */
package app.generation.viewmodel

import loading.Failed
import loading.Idle
import loading.Loaded
import loading.Loading
import state.StateFlowHelpers

class ContinuationLoader(
  val requester: GenerationRequester,
  val request: GenerationRequest,
) : suspend () -> Unit {
  override suspend fun invoke() {
    StateFlowHelpers.updateValue(requester.resultState, null)
    val result = requester.requestGeneration(request)
    val resultState = requester.resultState
    val generations = requester.generations
    when (result) {
      is Loaded -> {
        requester.loadCount++
        generations.addAll(requester.toGenerations(result.data))
        // toList publishes a snapshot, so later addAll calls do not change a list that is already
        // emitted.
        resultState.value = Loaded(requester.generations.toList())
      }
      is Failed -> {
        if (generations.isEmpty()) {
          resultState.value = result
          return
        }
        // emit suspends until the errors flow accepts the failure, and only then is resultState
        // reset to the current list.
        requester.errors.emit(result)
        resultState.value = Loaded(requester.generations.toList())
      }
      is Idle -> resultState.value = Idle()
      is Loading -> resultState.value = Loading()
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
