package analytics.events;

/**
 * A step of the app's main funnel (start, onboarding, generation, paywall, purchase). The tracker
 * sends these to AppsFlyer as well as to Firebase Analytics.
 */
public interface MilestoneEvent extends AnalyticsEvent {
}
