/*
 * Holds the ScrollerCore that ScrollDeltaJob and ScrollStepper dispatch deltas into.
 */
package app.scroll;

public final class ScrollScope {
    public final ScrollerCore core;

    public ScrollScope(ScrollerCore scrollerCore) {
        this.core = scrollerCore;
    }
}
