/*
 * Holds three onboarding-finish events as static constants whose index picks the name getName
 * returns; implementing OnboardingEvent lets them go wherever that type is expected.
 */
package analytics.events;

public final class FinishOnboardingEvent implements OnboardingEvent {
    public static final FinishOnboardingEvent FINISH_CUSTOM_PROMPT_ONBOARDING;
    public static final FinishOnboardingEvent FINISH_OUTFIT_LIBRARY_ONBOARDING;
    public static final FinishOnboardingEvent FINISH_TRY_ON_ONBOARDING;
    public final int index;

    static {
        FINISH_CUSTOM_PROMPT_ONBOARDING = new FinishOnboardingEvent(0);
        FINISH_OUTFIT_LIBRARY_ONBOARDING = new FinishOnboardingEvent(1);
        FINISH_TRY_ON_ONBOARDING = new FinishOnboardingEvent(2);
    }

    public FinishOnboardingEvent(int i) {
        this.index = i;
    }

    @Override // analytics.events.AnalyticsEvent
    public final String getName() {
        switch (this.index) {
            case 0:
                return "FinishCustomPromptOnboarding";
            case 1:
                return "FinishOutfitLibraryOnboarding";
            // Covers 2, which is FINISH_TRY_ON_ONBOARDING, and every other index, so new
            // FinishOnboardingEvent(7) also yields "FinishTryOnOnboarding".
            default:
                return "FinishTryOnOnboarding";
        }
    }
}
