/*
 * Lists the two flush modes, automatic or explicit-only; it has no behavior.
 */
package app.analytics.flush;

public enum
FlushMode {
    AUTO,
    EXPLICIT_ONLY;
FlushMode() {}
}
