/*
 * Answers one of three lookups at index in the captured target, chosen by kind: whether a
 * PagerState has settled on that page, the CalendarOnboardingItem at that position of a
 * PersistentList, or the tags of the UserLookUiModel at that position of a ScreenPagerState's
 * stableLooks.
 */
package app.pager;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

import Df.j_2;

import app.analytics.flush.AppUtils;
import app.screen2.ScreenPagerState;

import fashion.ui.model.CalendarOnboardingItem;
import fashion.ui.model.UserLookUiModel;

import kotlin.jvm.functions.Function0;

public final class PageLookupFunction implements Function0 {
    public final int index;
    public final int kind;
    public final Object target;

    public PageLookupFunction(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Compares against the settled page, so while the pager scrolls from 0 to 2 this
                // stays false until it settles on 2.
                return Boolean.valueOf(((PagerState) this.target).getSettledPage() == this.index);
            case 1:
                // A plain get is used, so an index outside the list throws instead of returning
                // null.
                return (CalendarOnboardingItem) ((PersistentList) this.target).get(this.index);
            default:
                ScreenPagerState screenPagerState = (ScreenPagerState) this.target;
                int i = this.index;
                UserLookUiModel userLookUiModel = (UserLookUiModel) AppUtils.getOrNull(screenPagerState.stableLooks, i);
                if (userLookUiModel != null) {
                    ImmutableList tags = userLookUiModel.getTags();
                    if (tags != null) {
                        return tags;
                    }
                }
                // Reached when getOrNull returns null or the look's tags are null.
                return j_2.c;
        }
    }
}
