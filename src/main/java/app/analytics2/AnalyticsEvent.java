/*
 * Common type for analytics events, each giving its event name.
 */
package app.analytics2;

public interface AnalyticsEvent {
    String getName();
}
