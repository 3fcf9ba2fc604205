/*
 * Maps a source object and its fetch context to a string key.
 */
package cache.key;

import request.FetchContext;

public interface KeyComputer {
    String computeKey(Object source, FetchContext context);
}
