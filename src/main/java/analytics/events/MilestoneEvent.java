package analytics.events;

/**
 * A milestone of the user's flow (start, onboarding, generation, paywall, purchase): besides
 * analytics, it also goes to the attribution service.
 */
public interface MilestoneEvent extends AnalyticsEvent {
}
