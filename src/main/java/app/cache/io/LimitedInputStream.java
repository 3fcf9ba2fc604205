/*
 * Forwards reads, skip and close to the wrapped InputStream and reports remaining from available.
 * remaining starts at 1 << 30 and changes only when a read returns -1, which sets it to 0; the
 * bytes read or skipped don't lower it.
 */
package app.cache.io;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    public int remaining;

    public LimitedInputStream(InputStream inputStream) {
        this.source = inputStream;
        // 1 << 30 is 1,073,741,824, so available reports that value until end of stream.
        this.remaining = 1 << 30;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        InputStream source = this.source;
        int result = source.read();
        // After end of stream, available returns 0; for example, read() returning -1 drops
        // remaining from 1,073,741,824 to 0.
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        InputStream inputStream = this.source;
        int result = inputStream.read(buffer);
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        InputStream inputStream = this.source;
        int result = inputStream.read(buffer, offset, length);
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final long skip(long count) throws IOException {
        return this.source.skip(count);
    }
}
