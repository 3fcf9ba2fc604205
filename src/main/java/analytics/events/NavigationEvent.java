/*
 * Holds thirty analytics events as static NavigationEvent constants. Each gets an index from 0 to
 * 29 in the static block, and getName maps that index to its name string through a single switch,
 * so the pairing of number and case is the only link between a field and its name. Some strings
 * here also come from other classes: "OpenGooglePlayFromReview" and "ViewStylingIdeas" from
 * AppEvent, and "OpenShareOutfitLookSheet" from UiEvent.
 */
package analytics.events;

public final class NavigationEvent implements AnalyticsEvent {
    public static final NavigationEvent OPEN_GENERATE_MORE;
    public static final NavigationEvent OPEN_GIVE_FEEDBACK;
    public static final NavigationEvent OPEN_GOOGLE_PLAY_FROM_REVIEW;
    public static final NavigationEvent OPEN_LIBRARY_IMAGE_PICKER;
    public static final NavigationEvent OPEN_LIMIT_DIALOG;
    public static final NavigationEvent OPEN_OUTFIT_FULL_VIEW;
    public static final NavigationEvent OPEN_OUTFIT_LIBRARY;
    public static final NavigationEvent OPEN_OUTFIT_LIBRARY_ACTION_SHEET;
    public static final NavigationEvent OPEN_PRIVACY_POLICY;
    public static final NavigationEvent OPEN_PROFILE_SCREEN;
    public static final NavigationEvent OPEN_SHARE_OUTFIT_LOOK_SHEET;
    public static final NavigationEvent OPEN_SHARE_SHEET;
    public static final NavigationEvent OPEN_SHARE_SHEET_FROM_FULL_VIEW;
    public static final NavigationEvent OPEN_SYSTEM_IMAGE_PICKER;
    public static final NavigationEvent OPEN_TERMS_OF_SERVICE;
    public static final NavigationEvent OPEN_TRY_ON_ITEM_BY_DEEPLINK;
    public static final NavigationEvent OPEN_TRY_ON_SUB_TAB;
    public static final NavigationEvent OPEN_TRY_ON_TAB;
    public static final NavigationEvent OPEN_USER_GENERATION_GALLERY;
    public static final NavigationEvent OPEN_USER_GENERATION_LIST;
    public static final NavigationEvent VIEW_STYLING_IDEAS;
    public static final NavigationEvent PAYWALL_SHOWED_SUBSCRIPTIONS;
    public static final NavigationEvent PROCEED_PURCHASE;
    public static final NavigationEvent RECEIVE_DEEPLINK;
    public static final NavigationEvent RECEIVE_EMAIL_LINK_SIGN_IN_DEEPLINK;
    public static final NavigationEvent REQUEST_STYLING_IDEAS;
    public static final NavigationEvent SAVE_GENERATIONS;
    public static final NavigationEvent SAVE_OUTFITS_TO_DEVICE;
    public static final NavigationEvent SELECT_CUSTOM_GALLERY_TAB;
    public static final NavigationEvent SELECT_IMAGE_ON_CUSTOM_GALLERY;
    /**
     * Selects the case in getName; the static constants hold 0 to 29, none repeated.
     */
    public final int index;

    static {
        // Numbers here follow the field declaration order, including VIEW_STYLING_IDEAS at 20,
        // between the OPEN_ fields and PAYWALL_SHOWED_SUBSCRIPTIONS. Renumbering a field silently
        // renames it, since getName keys on the number alone.
        OPEN_GENERATE_MORE = new NavigationEvent(0);
        OPEN_GIVE_FEEDBACK = new NavigationEvent(1);
        OPEN_GOOGLE_PLAY_FROM_REVIEW = new NavigationEvent(2);
        OPEN_LIBRARY_IMAGE_PICKER = new NavigationEvent(3);
        OPEN_LIMIT_DIALOG = new NavigationEvent(4);
        OPEN_OUTFIT_FULL_VIEW = new NavigationEvent(5);
        OPEN_OUTFIT_LIBRARY = new NavigationEvent(6);
        OPEN_OUTFIT_LIBRARY_ACTION_SHEET = new NavigationEvent(7);
        OPEN_PRIVACY_POLICY = new NavigationEvent(8);
        OPEN_PROFILE_SCREEN = new NavigationEvent(9);
        OPEN_SHARE_OUTFIT_LOOK_SHEET = new NavigationEvent(10);
        OPEN_SHARE_SHEET = new NavigationEvent(11);
        OPEN_SHARE_SHEET_FROM_FULL_VIEW = new NavigationEvent(12);
        OPEN_SYSTEM_IMAGE_PICKER = new NavigationEvent(13);
        OPEN_TERMS_OF_SERVICE = new NavigationEvent(14);
        OPEN_TRY_ON_ITEM_BY_DEEPLINK = new NavigationEvent(15);
        OPEN_TRY_ON_SUB_TAB = new NavigationEvent(16);
        OPEN_TRY_ON_TAB = new NavigationEvent(17);
        OPEN_USER_GENERATION_GALLERY = new NavigationEvent(18);
        OPEN_USER_GENERATION_LIST = new NavigationEvent(19);
        VIEW_STYLING_IDEAS = new NavigationEvent(20);
        PAYWALL_SHOWED_SUBSCRIPTIONS = new NavigationEvent(21);
        PROCEED_PURCHASE = new NavigationEvent(22);
        RECEIVE_DEEPLINK = new NavigationEvent(23);
        RECEIVE_EMAIL_LINK_SIGN_IN_DEEPLINK = new NavigationEvent(24);
        REQUEST_STYLING_IDEAS = new NavigationEvent(25);
        SAVE_GENERATIONS = new NavigationEvent(26);
        SAVE_OUTFITS_TO_DEVICE = new NavigationEvent(27);
        SELECT_CUSTOM_GALLERY_TAB = new NavigationEvent(28);
        SELECT_IMAGE_ON_CUSTOM_GALLERY = new NavigationEvent(29);
    }

    /**
     * Public and unchecked, so an out-of-range int still builds an event, whose name then comes
     * from the default case.
     */
    public NavigationEvent(int i) {
        this.index = i;
    }

    @Override // analytics.events.AnalyticsEvent
    public final String getName() {
        // An event added here needs a field, the next free index (30) and a case before default;
        // without the case it reports "SelectImageOnCustomGallery".
        switch (this.index) {
            case 0:
                return "OpenGenerateMore";
            case 1:
                return "OpenGiveFeedback";
            // Same string as AppEvent.OPEN_GOOGLE_PLAY_FROM_REVIEW returns, though that constant's
            // index there is 8, not 2.
            case 2:
                return "OpenGooglePlayFromReview";
            case 3:
                return "OpenLibraryImagePicker";
            case 4:
                return "OpenLimitDialog";
            case 5:
                return "OpenOutfitFullView";
            case 6:
                return "OpenOutfitLibrary";
            case 7:
                return "OpenOutfitLibraryActionSheet";
            case 8:
                return "OpenPrivacyPolicy";
            case 9:
                return "OpenProfileScreen";
            // UiEvent.OPEN_SHARE_OUTFIT_LOOK_SHEET returns this same string from its own index 16.
            case 10:
                return "OpenShareOutfitLookSheet";
            case 11:
                return "OpenShareSheet";
            case 12:
                return "OpenShareSheetFromFullView";
            case 13:
                return "OpenSystemImagePicker";
            case 14:
                return "OpenTermsOfService";
            case 15:
                return "OpenTryOnItemByDeeplink";
            case 16:
                return "OpenTryOnSubTab";
            case 17:
                return "OpenTryOnTab";
            case 18:
                return "OpenUserGenerationGallery";
            case 19:
                return "OpenUserGenerationList";
            // Matches the name AppEvent returns for its VIEW_STYLING_IDEAS, so both classes report
            // this event under one string.
            case 20:
                return "ViewStylingIdeas";
            case 21:
                return "PaywallShowedSubscriptions";
            case 22:
                return "ProceedPurchase";
            case 23:
                return "ReceiveDeeplink";
            case 24:
                return "ReceiveEmailLinkSignInDeeplink";
            case 25:
                return "RequestStylingIdeas";
            case 26:
                return "SaveGenerations";
            case 27:
                return "SaveOutfitsToDevice";
            case 28:
                return "SelectCustomGalleryTab";
            // Index 29, SELECT_IMAGE_ON_CUSTOM_GALLERY, ends here, as does any index outside 0 to
            // 28, such as -1 or 30.
            default:
                return "SelectImageOnCustomGallery";
        }
    }
}
