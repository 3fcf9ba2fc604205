/*
 * Wraps an okio Source via r_2 and stores each exception C throws in failure before rethrowing it;
 * successful reads leave failure unchanged.
 */
package app.cache.io;

import okio.Source;
import jg.r_2;

public final class ErrorCapturingSource extends r_2 {
    public Exception failure;

    public ErrorCapturingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public final long C(okio.Buffer sink, long byteCount) {
        try {
            return super.C(sink, byteCount);
        } catch (Exception e) {
            this.failure = e;
            throw e;
        }
    }
}
