/*
 * Adapts a SegmentBoundarySource to Android's SegmentFinder by forwarding each of the four
 * boundary queries with the same offset and returning the delegate's answer unchanged, so the
 * delegate must itself return SegmentFinder.DONE when no boundary exists.
 */
package text.segment;

import android.text.SegmentFinder;

public final class DelegatingSegmentFinder extends SegmentFinder {
    public final SegmentBoundarySource delegate;

    public DelegatingSegmentFinder(SegmentBoundarySource delegate) {
        this.delegate = delegate;
    }

    public final int nextEndBoundary(int offset) {
        return delegate.findNextEnd(offset);
    }

    public final int nextStartBoundary(int offset) {
        return delegate.findNextStart(offset);
    }

    public final int previousEndBoundary(int offset) {
        return delegate.findPreviousEnd(offset);
    }

    public final int previousStartBoundary(int offset) {
        return delegate.findPreviousStart(offset);
    }
}
