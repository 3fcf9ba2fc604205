package app.analytics2;

/**
 * Adds no members; it only groups the click events under a narrower type.
 */
public interface ClickEvent extends AnalyticsEvent {
}
