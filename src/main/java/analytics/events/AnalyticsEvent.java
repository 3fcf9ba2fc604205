/*
 * Common type of the analytics event classes; getName returns the event's name string.
 */
package analytics.events;

public interface AnalyticsEvent {
    String getName();
}
