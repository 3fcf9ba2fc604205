/*
 * Builds a cache key from a File's path, appending a colon and its last-modified time when
 * includeTimestamp is set, so /a.png modified at 1234 keys as /a.png:1234; the context is ignored.
 */
package cache.key;

import request.FetchContext;

import java.io.File;

public final class FileKeyComputer implements KeyComputer {
    public final boolean includeTimestamp;

    public FileKeyComputer(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String computeKey(Object source, FetchContext context) {
        File file = (File) source;
        return includeTimestamp
                ? file.getPath() + ":" + file.lastModified()
                : file.getPath();
    }
}
