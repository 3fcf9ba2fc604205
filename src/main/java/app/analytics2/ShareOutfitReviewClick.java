/*
 * Click event with one shared instance whose getName returns a constant event name.
 */
package app.analytics2;

public final class ShareOutfitReviewClick implements ClickEvent {

    public static final ShareOutfitReviewClick instance = new ShareOutfitReviewClick();

    @Override
    public final String getName() {
        return "ClickShareOutfitReviewAction";
    }
}
