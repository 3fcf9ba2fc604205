package state

/**
 * A state of the ordered state holder (AppBridge type 25, see AppBridge.updateState): it starts at
 * [InitialState.INSTANCE]; an idle state takes any next state, an active state moves only to a
 * state of higher [order], and a final state stays.
 */
abstract class ScreenState(val order: Int)

open class IdleState(order: Int) : ScreenState(order)

open class ActiveState(order: Int) : ScreenState(order)

open class FinalState(order: Int) : ScreenState(order)

/** The state before any other; the lowest order. */
class InitialState private constructor() : ScreenState(0) {
    companion object {
        @JvmField
        val INSTANCE = InitialState()
    }
}
