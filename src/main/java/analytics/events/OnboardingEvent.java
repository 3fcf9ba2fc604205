/*
 * Marker subtype of AnalyticsEvent with no methods; FinishOnboardingEvent implements it.
 */
package analytics.events;

public interface OnboardingEvent extends AnalyticsEvent {
}
