/*
 * Lists the four outcomes of a flush: one success and three failure kinds.
 */
package app.analytics.flush;

public enum
FlushResult {

    SUCCESS, SERVER_ERROR, NO_CONNECTIVITY, UNKNOWN_ERROR;

FlushResult() {}
}
