/*
 * Four boundary queries, each mapping an offset to a start or end boundary before or after it.
 */
package text.segment;

public interface SegmentBoundarySource {
    int findNextEnd(int offset);
    int findNextStart(int offset);
    int findPreviousEnd(int offset);
    int findPreviousStart(int offset);
}
