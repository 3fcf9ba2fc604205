/*
 * Holds eight static FlowEvent constants whose index, set in the static block, picks the name
 * getName returns through one switch. The class implements MilestoneEvent, and getName overrides
 * the method that type declares or inherits, so these events go wherever a MilestoneEvent is
 * expected.
 */
package analytics.events;

public final class FlowEvent implements MilestoneEvent {
    public static final FlowEvent FINISH_GENERAL_ONBOARDING;
    public static final FlowEvent FINISH_GENERATION;
    public static final FlowEvent OPEN_FAKE_PAYWALL;
    public static final FlowEvent OPEN_PAYWALL;
    public static final FlowEvent START_APPLICATION;
    public static final FlowEvent START_GENERAL_ONBOARDING;
    public static final FlowEvent START_GENERATION;
    public static final FlowEvent SUCCESSFULLY_PURCHASED_SUBSCRIPTION;
    /**
     * Indexes 0 to 7 follow the alphabetical order of both the fields and the case labels, so a
     * new field slotted in alphabetically shifts every later number.
     */
    public final int index;

    static {
        FINISH_GENERAL_ONBOARDING = new FlowEvent(0);
        FINISH_GENERATION = new FlowEvent(1);
        OPEN_FAKE_PAYWALL = new FlowEvent(2);
        OPEN_PAYWALL = new FlowEvent(3);
        START_APPLICATION = new FlowEvent(4);
        START_GENERAL_ONBOARDING = new FlowEvent(5);
        START_GENERATION = new FlowEvent(6);
        SUCCESSFULLY_PURCHASED_SUBSCRIPTION = new FlowEvent(7);
    }

    public FlowEvent(int i) {
        this.index = i;
    }

    @Override
    public final String getName() {
        switch (this.index) {
            case 0:
                return "FinishGeneralOnboarding";
            case 1:
                return "FinishGeneration";
            case 2:
                return "OpenFakePaywall";
            case 3:
                return "OpenPaywall";
            case 4:
                return "StartApplication";
            case 5:
                return "StartGeneralOnboarding";
            case 6:
                return "StartGeneration";
            // Index 7, SUCCESSFULLY_PURCHASED_SUBSCRIPTION, lands here, and so does any value
            // outside 0 to 6, for example new FlowEvent(12).
            default:
                return "SuccessfullyPurchasedSubscription";
        }
    }
}
