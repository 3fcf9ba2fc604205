// compose-destinations' NavResult (a screen's result: Canceled or Value) under the invented names Outcome and Success.
package results

import com.ramcosta.composedestinations.result.NavResult

typealias Outcome = NavResult<*>
typealias Success = NavResult.Value<*>
