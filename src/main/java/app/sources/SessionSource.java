/*
 * Gives access to a SourceBuffer through getBuffer.
 */
package app.sources;

import app.io.SourceBuffer;

public interface SessionSource {

    SourceBuffer getBuffer();
}
