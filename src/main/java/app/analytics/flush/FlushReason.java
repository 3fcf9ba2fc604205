/*
 * Lists the six triggers that can be given as a flush reason.
 */
package app.analytics.flush;

public enum
FlushReason {

    EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT;
FlushReason() {}
}
