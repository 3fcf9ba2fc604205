package app.pager;

import Cf.b_2;
import Cf.d_2;

import Df.j_2;

import app.analytics.flush.AppUtils;
import app.screen2.ScreenPagerState;

import fashion.ui.model.CalendarOnboardingItem;
import fashion.ui.model.UserLookUiModel;

import kotlin.jvm.functions.Function0;

/**
 * Picks one of three lookups by kind. Any kind other than 0 or 1 takes the ScreenPagerState path.
 */
public final class PageLookupFunction implements Function0 {
    public final int index;
    public final int kind;
    public final Object target;

    /**
     * Arguments arrive as target, index, kind, which is not the order the fields are declared in.
     */
    public PageLookupFunction(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((s0.d_2) this.target).o() == this.index);
            case 1:
                return (CalendarOnboardingItem) ((d_2) this.target).get(this.index);
            default:
                ScreenPagerState screenPagerState = (ScreenPagerState) this.target;
                int i = this.index;
                // A missing look and a look with null tags both give j_2.c.
                UserLookUiModel userLookUiModel = (UserLookUiModel) AppUtils.getOrNull(screenPagerState.stableLooks, i);
                if (userLookUiModel != null) {
                    b_2 tags = userLookUiModel.tags;
                    if (tags != null) {
                        return tags;
                    }
                }
                return j_2.c;
        }
    }
}
