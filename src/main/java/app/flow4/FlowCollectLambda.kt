/*
 * Wraps the given EventScope in an EventWrapper, then passes flow and an EventBlock built from
 * block to If.m0_2.i.
 */
package app.flow4

import app.event.EventWrapper

class FlowCollectLambda(
    private val flow: If.k_2,
    private val block: sf.c_2,
) : suspend (EventScope) -> Unit {

    override suspend fun invoke(arg: EventScope) {
        If.m0_2.i(
            flow,
            EventBlock(
                block,
                EventWrapper(arg),
            ),
        )
    }
}
