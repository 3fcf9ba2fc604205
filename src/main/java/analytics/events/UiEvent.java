/*
 * Holds thirty-six analytics events as static UiEvent constants, each with an index that getName
 * maps to its name string. Field declarations are not in index order: OPEN_SHARE_OUTFIT_LOOK_SHEET
 * and SHOW_IN_APP_REVIEW_DIALOG are declared late but numbered 16 and 17, while the fields from
 * PUSH_DIALOG_DISMISSED on take 30 to 35. Only the number assigned in the static block counts, so
 * the field list alone gives the wrong order for the switch. One name, "OpenShareOutfitLookSheet",
 * is also produced by NavigationEvent.
 */
package analytics.events;

public final class UiEvent implements AnalyticsEvent {
    public static final UiEvent ADD_NEW_CATEGORY;
    public static final UiEvent CANCEL_PURCHASED_SUBSCRIPTION;
    public static final UiEvent CHANGE_OUTFIT_LIBRARY_TAB;
    public static final UiEvent CLICK_GENERATE_MORE;
    public static final UiEvent CLICK_RECEIVE_EMAIL_LINK;
    public static final UiEvent CLICK_RECEIVE_NAME;
    public static final UiEvent CLICK_TO_CONTINUE_ON_CUSTOM_GALLERY;
    public static final UiEvent CLOSE_FAKE_PAYWALL;
    public static final UiEvent CLOSE_PAYWALL;
    public static final UiEvent CREATE_OUTFIT_LOOK;
    public static final UiEvent CUSTOM_GALLERY_CAMERA_CLICK;
    public static final UiEvent CUSTOM_GALLERY_CAMERA_PERMISSION;
    public static final UiEvent CUSTOM_GALLERY_PHOTO_PERMISSION;
    public static final UiEvent DELETE_CATEGORY;
    public static final UiEvent DELETE_OUTFIT_LOOKS;
    public static final UiEvent DELETE_USER_ACCOUNT;
    public static final UiEvent ENABLE_LIBRARY_EDIT_MODE;
    public static final UiEvent FAILED_PURCHASED_SUBSCRIPTION;
    public static final UiEvent NOTIFICATION_PERMISSION;
    public static final UiEvent OPEN_AUTH_SHEET;
    public static final UiEvent OPEN_CAMERA;
    public static final UiEvent OPEN_CAMERA_IMAGE_PREVIEW;
    public static final UiEvent OPEN_CHECK_EMAIL_SCREEN;
    public static final UiEvent OPEN_CUSTOM_GALLERY;
    public static final UiEvent OPEN_CUSTOM_PROMPT;
    public static final UiEvent OPEN_CUSTOM_PROMPT_SHEET;
    public static final UiEvent OPEN_EDIT_CATEGORIES_SCREEN;
    public static final UiEvent OPEN_EDIT_CATEGORIES_SHEET;
    public static final UiEvent OPEN_SHARE_OUTFIT_LOOK_SHEET;
    public static final UiEvent SHOW_IN_APP_REVIEW_DIALOG;
    public static final UiEvent PUSH_DIALOG_DISMISSED;
    public static final UiEvent AUTH_BY_LINK_SHOWN;
    public static final UiEvent LINK_SECTION_SHOWN;
    public static final UiEvent AUTH_DIALOG_SHOWN;
    public static final UiEvent CONTINUATION_SELECTED;
    public static final UiEvent IMAGES_SELECTED;
    /**
     * Chooses the case in getName; the public constructor stores any int without checking it.
     */
    public final int index;

    static {
        // Indexes run 0 to 35 with no gaps and no repeats, and each must match its case in
        // getName. Moving a number to another field changes that field's name without any compile
        // error.
        ADD_NEW_CATEGORY = new UiEvent(0);
        CANCEL_PURCHASED_SUBSCRIPTION = new UiEvent(1);
        CHANGE_OUTFIT_LIBRARY_TAB = new UiEvent(2);
        CLICK_GENERATE_MORE = new UiEvent(3);
        CLICK_RECEIVE_EMAIL_LINK = new UiEvent(4);
        CLICK_RECEIVE_NAME = new UiEvent(5);
        CLICK_TO_CONTINUE_ON_CUSTOM_GALLERY = new UiEvent(6);
        CLOSE_FAKE_PAYWALL = new UiEvent(7);
        CLOSE_PAYWALL = new UiEvent(8);
        CREATE_OUTFIT_LOOK = new UiEvent(9);
        CUSTOM_GALLERY_CAMERA_CLICK = new UiEvent(10);
        CUSTOM_GALLERY_CAMERA_PERMISSION = new UiEvent(11);
        CUSTOM_GALLERY_PHOTO_PERMISSION = new UiEvent(12);
        DELETE_CATEGORY = new UiEvent(13);
        DELETE_OUTFIT_LOOKS = new UiEvent(14);
        DELETE_USER_ACCOUNT = new UiEvent(15);
        // Declared after OPEN_EDIT_CATEGORIES_SHEET yet numbered 16, so its case sits between
        // DeleteUserAccount and ShowInAppReviewDialog in the switch.
        OPEN_SHARE_OUTFIT_LOOK_SHEET = new UiEvent(16);
        SHOW_IN_APP_REVIEW_DIALOG = new UiEvent(17);
        // From here to OPEN_EDIT_CATEGORIES_SHEET the indexes resume in declaration order, shifted
        // up by two because 16 and 17 went to the two fields above; ENABLE_LIBRARY_EDIT_MODE is
        // seventeenth in the field list but gets 18.
        ENABLE_LIBRARY_EDIT_MODE = new UiEvent(18);
        FAILED_PURCHASED_SUBSCRIPTION = new UiEvent(19);
        NOTIFICATION_PERMISSION = new UiEvent(20);
        OPEN_AUTH_SHEET = new UiEvent(21);
        OPEN_CAMERA = new UiEvent(22);
        OPEN_CAMERA_IMAGE_PREVIEW = new UiEvent(23);
        OPEN_CHECK_EMAIL_SCREEN = new UiEvent(24);
        OPEN_CUSTOM_GALLERY = new UiEvent(25);
        OPEN_CUSTOM_PROMPT = new UiEvent(26);
        OPEN_CUSTOM_PROMPT_SHEET = new UiEvent(27);
        OPEN_EDIT_CATEGORIES_SCREEN = new UiEvent(28);
        OPEN_EDIT_CATEGORIES_SHEET = new UiEvent(29);
        // The last six fields keep their declaration position as their index, 30 to 35.
        PUSH_DIALOG_DISMISSED = new UiEvent(30);
        AUTH_BY_LINK_SHOWN = new UiEvent(31);
        LINK_SECTION_SHOWN = new UiEvent(32);
        AUTH_DIALOG_SHOWN = new UiEvent(33);
        CONTINUATION_SELECTED = new UiEvent(34);
        // To add an event, give it 36 here and add case 36 in getName; without the case it reports
        // the default name instead of its own.
        IMAGES_SELECTED = new UiEvent(35);
    }

    public UiEvent(int i) {
        this.index = i;
    }

    @Override // analytics.events.AnalyticsEvent
    public final String getName() {
        // Case labels follow the indexes, not the field declaration order, so 16 and 17 come right
        // after 15 here.
        switch (this.index) {
            case 0:
                return "AddNewCategory";
            case 1:
                return "CancelPurchasedSubscription";
            case 2:
                return "ChangeOutfitLibraryTab";
            case 3:
                return "ClickGenerateMore";
            case 4:
                return "ClickReceiveEmailLink";
            case 5:
                return "ClickReceiveName";
            case 6:
                return "ClickToContinueOnCustomGallery";
            case 7:
                return "CloseFakePaywall";
            case 8:
                return "ClosePaywall";
            case 9:
                return "CreateOutfitLook";
            case 10:
                return "CustomGalleryCameraClick";
            case 11:
                return "CustomGalleryCameraPermission";
            case 12:
                return "CustomGalleryPhotoPermission";
            case 13:
                return "DeleteCategory";
            case 14:
                return "DeleteOutfitLooks";
            case 15:
                return "DeleteUserAccount";
            case 16:
                // NavigationEvent.OPEN_SHARE_OUTFIT_LOOK_SHEET returns the same string, so a name
                // alone doesn't show which class produced it.
                return "OpenShareOutfitLookSheet";
            case 17:
                return "ShowInAppReviewDialog";
            case 18:
                return "EnableLibraryEditMode";
            case 19:
                return "FailedPurchasedSubscription";
            case 20:
                return "NotificationPermission";
            case 21:
                return "OpenAuthSheet";
            case 22:
                return "OpenCamera";
            case 23:
                return "openCameraImagePreview";
            case 24:
                return "OpenCheckEmailScreen";
            case 25:
                return "OpenCustomGallery";
            case 26:
                return "OpenCustomPrompt";
            case 27:
                return "OpenCustomPromptSheet";
            case 28:
                return "OpenEditCategoriesScreen";
            case 30:
                return "PushDialogDismissed";
            case 31:
                return "AuthByLinkShown";
            case 32:
                return "LinkSectionShown";
            case 33:
                return "AuthDialogShown";
            case 34:
                return "ContinuationSelected";
            case 35:
                return "ImagesSelected";
            // Catches 29 and any other value outside 0 to 28 and 30 to 35, negatives included, so new
            // UiEvent(99) also returns "OpenEditCategoriesSheet".
            default:
                return "OpenEditCategoriesSheet";
        }
    }
}
