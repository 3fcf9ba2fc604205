package outfit

import flows.StateHolder
import flows.updateState

/** Publishes a job's result on the library's state (set when [expected] is null, else only over it). */
internal fun StateHolder.setResult(expected: Any?, result: Any?) {
    updateState(expected, result)
}

