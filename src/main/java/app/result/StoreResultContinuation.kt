package app.result

import Ff.E_2
import If.A0_2
import If.k
import If.m0_2
import flows.FilteredFlow
import h.a
import h.c_2
import results.ResultRequest

import java.io.Serializable

/**
 * Clears the request's result flow, launches the request with [input] and then suspends on the result flow.
 */
fun completionStatusBlock(request: ResultRequest, input: Serializable): suspend E_2.() -> Any? = {
    (request.resultFlow as A0_2).k(null)
    (request.launcher as c_2).a(input)
    m0_2.p(FilteredFlow(request.resultFlow as A0_2, 5))
}
