/*
 * Captures the arguments of a tab-bar composable call so Compose can replay it. invoke casts the
 * composer, sets bit 0 of the stored changed mask and passes the mask through
 * ComposerUtils.updateChangedFlags. It then calls MediaHelpers.TabBar with the captured modifier,
 * elevation, entries, colour state and click callback, and returns Unit.
 */
package app.gallery3;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.util3.MediaHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final List entries;
    public final State colorSet;
    public final Function1 onEntryClick;
    public final int changedFlags;

    public SectionRenderer(Modifier modifier2, float elevation, List list, State colorSet, Function1 onEntryClick, int changedFlags) {
        this.modifier = modifier2;
        this.elevation = elevation;
        this.entries = list;
        this.colorSet = colorSet;
        this.onEntryClick = onEntryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // A stored mask of 0 is passed on as updateChangedFlags(1). The integer argument of invoke
        // only has to be a non-null Integer.
        int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        MediaHelpers.TabBar(this.modifier, this.elevation, this.entries, this.colorSet, this.onEntryClick, composer2, flags);
        return Unit.INSTANCE;
    }
}
