/*
 * Click event with one shared instance whose getName always returns the same fixed event name.
 */
package app.analytics2;

public final class MoodOfOutfitTipsReviewClick implements ClickEvent {

    public static final MoodOfOutfitTipsReviewClick instance = new MoodOfOutfitTipsReviewClick();

    @Override
    public final String getName() {
        return "ClickMoodOfOutfitTipsReviewAction";
    }
}
