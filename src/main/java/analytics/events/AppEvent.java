/*
 * Holds the app-level analytics events as eighteen static AppEvent constants, each carrying an
 * index that getName turns into its name string through one switch. The static block assigns the
 * indexes, and the switch must use the same numbers, so a constant's name comes only from that
 * pairing, not from its field name. The two string constants give the parameter key and the
 * email-link value that go with SIGN_IN_SUCCESSFULLY.
 */
package analytics.events;

public final class AppEvent implements AnalyticsEvent {
    public static final AppEvent OPEN_GOOGLE_PLAY_FROM_REVIEW;
    public static final AppEvent SHARE_GENERATION;
    public static final AppEvent SHARE_OUTFIT;
    public static final AppEvent SHARE_PHOTO;
    public static final AppEvent SHARE_STARTED;
    public static final AppEvent SHARE_SUCCESSFULLY;
    public static final AppEvent SIGN_IN_SUCCESSFULLY;
    public static final AppEvent SIGN_OUT;
    public static final AppEvent START_CUSTOM_PROMPT_ONBOARDING;
    public static final AppEvent START_OUTFIT_LIBRARY_ONBOARDING;
    public static final AppEvent START_TRY_ON_ONBOARDING;
    public static final AppEvent TRY_TO_SIGN_IN;
    public static final AppEvent USE_FAKE_SUBSCRIPTION;
    public static final AppEvent USER_SEEN_FIRST_GENERATED_IMAGE;
    public static final AppEvent USER_TOOK_PICTURE;
    public static final AppEvent VIEW_AI_STYLIST_COMMENT;
    public static final AppEvent VIEW_GENERATED_IMAGE;
    public static final AppEvent VIEW_STYLING_IDEAS;
    /**
     * Chooses this event's case in getName; the static constants use 0 to 17, one number each.
     */
    public final int index;

    /**
     * The SIGN_IN_SUCCESSFULLY parameter that names the way the user signed in, with "apple",
     * "facebook" or "google" as the sign-in lambdas write it, or the value below for an email link.
     */
    public static final String SIGN_IN_SUCCESSFULLY_PARAMETER_KEY = "type";

    /** The email-link (dynamic link) sign-in; the string is the constant's name in lower case. */
    public static final String SIGN_IN_SUCCESSFULLY_PARAMETER_VALUE_GOOGLE_LINK = "google_link";

    static {
        // Field declaration order doesn't matter here; only these numbers do.
        // OPEN_GOOGLE_PLAY_FROM_REVIEW is declared first yet gets 8, so getName returns
        // "OpenGooglePlayFromReview" for it from case 8.
        SHARE_GENERATION = new AppEvent(0);
        SHARE_OUTFIT = new AppEvent(1);
        SHARE_PHOTO = new AppEvent(2);
        SHARE_STARTED = new AppEvent(3);
        SHARE_SUCCESSFULLY = new AppEvent(4);
        SIGN_IN_SUCCESSFULLY = new AppEvent(5);
        SIGN_OUT = new AppEvent(6);
        START_CUSTOM_PROMPT_ONBOARDING = new AppEvent(7);
        OPEN_GOOGLE_PLAY_FROM_REVIEW = new AppEvent(8);
        START_OUTFIT_LIBRARY_ONBOARDING = new AppEvent(9);
        START_TRY_ON_ONBOARDING = new AppEvent(10);
        TRY_TO_SIGN_IN = new AppEvent(11);
        USE_FAKE_SUBSCRIPTION = new AppEvent(12);
        USER_SEEN_FIRST_GENERATED_IMAGE = new AppEvent(13);
        USER_TOOK_PICTURE = new AppEvent(14);
        VIEW_AI_STYLIST_COMMENT = new AppEvent(15);
        VIEW_GENERATED_IMAGE = new AppEvent(16);
        VIEW_STYLING_IDEAS = new AppEvent(17);
    }

    /**
     * Public and unchecked, so any int is accepted; every index outside 0 to 16 shares the default
     * name.
     */
    public AppEvent(int i) {
        this.index = i;
    }

    @Override // analytics.events.AnalyticsEvent
    public final String getName() {
        // Adding an event needs a new field, the next index in the static block and a matching
        // case here, placed before default.
        switch (this.index) {
            case 0:
                return "ShareGeneration";
            case 1:
                return "ShareOutfit";
            case 2:
                return "sharePhoto";
            case 3:
                return "ShareStarted";
            case 4:
                return "ShareSuccessfully";
            case 5:
                return "SignInSuccessfully";
            case 6:
                return "SignOut";
            case 7:
                return "StartCustomPromptOnboarding";
            case 8:
                return "OpenGooglePlayFromReview";
            case 9:
                return "StartOutfitLibraryOnboarding";
            case 10:
                return "StartTryOnOnboarding";
            case 11:
                return "TryToSignIn";
            case 12:
                return "UseFakeSubscription";
            case 13:
                return "UserSeenFirstGeneratedImage";
            case 14:
                return "UserTookPicture";
            case 15:
                return "ViewAiStylistComment";
            case 16:
                return "ViewGeneratedImage";
            // Reached by 17, which is VIEW_STYLING_IDEAS, and also by any other value, such as 18
            // or -1.
            default:
                return "ViewStylingIdeas";
        }
    }
}
