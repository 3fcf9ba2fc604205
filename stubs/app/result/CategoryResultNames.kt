// compose-destinations' NavResult (a destination's result: Canceled or Value) under the invented names app.result.Result / SuccessResult that the categories screen's result handler reads.
package app.result

import com.ramcosta.composedestinations.result.NavResult

typealias Result<T> = NavResult<T>
typealias SuccessResult<T> = NavResult.Value<T>
