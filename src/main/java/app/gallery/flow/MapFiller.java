package app.gallery.flow;

import java.util.Map;

import app.analytics.flush.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s0.d_2;

/**
 * kind 0 adds the tab entry from pager.p(); any other kind adds image_number.
 */
public final class MapFiller implements Function1 {
    public final int kind;
    public final d_2 pager;

    public MapFiller(d_2 pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Map map = (Map) obj;
        switch (i) {
            case 0:
                ComposeHelpersKt.putImageTabByIndex(map, this.pager.p());
                return Unit.INSTANCE;
            default:
                // Reported as one-based text, so index 0 becomes "1".
                map.put("image_number", String.valueOf(this.pager.j() + 1));
                return Unit.INSTANCE;
        }
    }
}
