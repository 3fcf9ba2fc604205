/*
 * Runs one of several fixed call sequences on a b0_2 scope, picked by the action code given at
 * construction. Codes 0 to 2 call one method, then k(), and return Unit. Code 3 calls m() and
 * returns Unit. Codes 4 to 6 call one method and return true.
 */
package app.dispatch

import kotlin.jvm.functions.Function0

class DeferredAction(val scope: b0_2, val action: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                scope.b(true)
                scope.k()
                Unit
            }
            1 -> {
                scope.d()
                scope.k()
                Unit
            }
            2 -> {
                scope.l()
                scope.k()
                Unit
            }
            3 -> {
                scope.m()
                Unit
            }
            4 -> {
                scope.l()
                true
            }
            5 -> {
                scope.f(true)
                true
            }
            6 -> {
                scope.b(true)
                true
            }
            else -> {
                scope.d()
                true
            }
        }
    }
}
