/*
 * Function1 that fills an analytics parameter map from a PagerState, with kind choosing what is
 * added. Kind 0 adds the target tab through putImageTabByIndex; any other kind stores the current
 * page as a one-based image_number string.
 */
package app.gallery.flow;

import java.util.Map;

import app.analytics.flush.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.pager.PagerState;

public final class MapFiller implements Function1 {
    public final int kind;
    public final PagerState pager;

    public MapFiller(PagerState pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Map map = (Map) obj;
        switch (i) {
            case 0:
                ComposeHelpersKt.putImageTabByIndex(map, this.pager.getTargetPage());
                return Unit.INSTANCE;
            default:
                // getCurrentPage is zero-based, so page 0 is reported as "1" and page 4 as "5".
                map.put("image_number", String.valueOf(this.pager.getCurrentPage() + 1));
                return Unit.INSTANCE;
        }
    }
}
