/*
 * A FlowCollector that is also a SharedFlowSource, adding reset and a non-suspending tryEmit
 * returning a boolean.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;

public interface SharedCollector extends SharedFlowSource, FlowCollector {

    void reset();

    boolean tryEmit(Object value);
}
