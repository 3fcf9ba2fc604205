/*
 * Captures every argument of a trend-tab composable call so Compose can run that call again later
 * as a restart lambda. invoke casts the composer, derives fresh changed masks from the two stored
 * ones, and passes all captured values to UiHelpers.renderTrendTab, returning Unit.
 */
package app.gallery3;

import app.blocks.TrendTab;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.events.TryOnNavigator;
import app.ui.helpers.UiHelpers;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 over a Composer and a boxed Integer. The cast and getClass call on the
 * second argument only check its type and that it is not null; its value is never read.
 */
public final class ContentRenderer implements Function2 {
    public final Modifier modifier;
    public final TrendTab colorScheme;
    public final float elevation;
    public final MutableState shapes;
    public final LazyPagingItems typography;
    public final LazyGridState contentColor;
    public final TryOnNavigator scope;
    public final MutableState state;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onClose;
    /**
     * Primary changed mask from the original call; bit 0 is set before it is reused in invoke.
     */
    public final int flags;
    public final int changedFlags;

    public ContentRenderer(Modifier modifier2, TrendTab colorScheme, float elevation,
                           MutableState boolState, LazyPagingItems typography, LazyGridState contentColor,
                           TryOnNavigator scope, MutableState std, Function0 onDismiss,
                           Function1 onSelect, Function1 onChange, Function1 onClose,
                           int flags, int changedFlags) {
        this.modifier = modifier2;
        this.colorScheme = colorScheme;
        this.elevation = elevation;
        this.shapes = boolState;
        this.typography = typography;
        this.contentColor = contentColor;
        this.scope = scope;
        this.state = std;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClose = onClose;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // OR-ing with 1 sets the lowest bit before ComposerUtils.updateChangedFlags recomputes the
        // mask, so a stored value of 0 is passed on as updateChangedFlags(1).
        int flags = ComposerUtils.updateChangedFlags(this.flags | 1);
        int changedFlags = this.changedFlags;
        // The second mask is recomputed as stored, with no bit added, and goes in as the last
        // argument of renderTrendTab.
        int changed2 = ComposerUtils.updateChangedFlags(changedFlags);
        UiHelpers.renderTrendTab(this.modifier, this.colorScheme, this.elevation,
                this.shapes, this.typography, this.contentColor, this.scope,
                this.state, this.onDismiss, this.onSelect, this.onChange, this.onClose,
                composer2, flags, changed2);
        return Unit.INSTANCE;
    }
}
