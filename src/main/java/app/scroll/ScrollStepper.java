/*
 * Turns a pixel delta into clamped scroll units, hands it to the scope core's delta handler or
 * dispatches it directly, then limits the consumed amount and converts it back to pixels.
 */
package app.scroll;

import j0.s0_2;

public final class ScrollStepper implements DeltaConsumer {
    public final ScrollerCore core;
    public final ScrollScope scope;

    public ScrollStepper(ScrollerCore scrollerCore, ScrollScope scrollScope) {
        this.core = scrollerCore;
        this.scope = scrollScope;
    }

    @Override
    public final float consumeDelta(float f) {
        ScrollerCore scrollerCore = this.core;
        long clampDelta = scrollerCore.clampScroll(scrollerCore.toScrollUnits(f));
        ScrollerCore scrollerCore2 = this.scope.core;
        // scrollMode is set before the handler call so that the handler receives mode 2, the same
        // mode the direct dispatch uses.
        scrollerCore2.scrollMode = 2;
        s0_2 deltaHandler = scrollerCore2.deltaHandler;
        // The handler only takes the delta when one is set and the behavior allows it
        return scrollerCore.toPixels(scrollerCore.applyLimits(deltaHandler != null && (scrollerCore2.scrollBehavior.canScrollForward() || scrollerCore2.scrollBehavior.canScrollBackward()) ? deltaHandler.b(clampDelta, scrollerCore2.scrollMode, scrollerCore2.scrollAction) : ScrollerCore.dispatchDelta(scrollerCore2, scrollerCore2.animationState, clampDelta, 2)));
    }
}
