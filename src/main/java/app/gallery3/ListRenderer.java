/*
 * Captures the arguments of a grid composable call so Compose can replay that call later. invoke
 * casts the composer, sets bit 0 of the stored changed mask and recomputes it through
 * ComposerUtils.updateChangedFlags. It then passes the captured list, scroll holder, paging items,
 * grid state, navigator, state and callbacks to UiHelpers.renderGrid and returns Unit.
 */
package app.gallery3;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.events.TryOnNavigator;
import app.ui.helpers.UiHelpers;
import androidx.paging.compose.LazyPagingItems;
import flows.ScrollStateHolder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRenderer implements Function2 {
    public final Modifier modifier;
    public final ArrayList items;
    public final ScrollStateHolder uiState;
    public final float elevation;
    public final LazyPagingItems typography;
    public final LazyGridState contentColor;
    public final TryOnNavigator scope;
    public final MutableState state;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    /**
     * Only one changed mask is stored; invoke passes the recomputed mask as the first flags
     * argument and a literal 0 as the last.
     */
    public final int changedFlags;

    public ListRenderer(Modifier modifier2, ArrayList arrayList, ScrollStateHolder scrollStateHolder, float elevation, LazyPagingItems typography, LazyGridState contentColor, TryOnNavigator scope, MutableState std, Function0 onDismiss, Function1 onSelect, int changedFlags) {
        this.modifier = modifier2;
        this.items = arrayList;
        this.uiState = scrollStateHolder;
        this.elevation = elevation;
        this.typography = typography;
        this.contentColor = contentColor;
        this.scope = scope;
        this.state = std;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // For example, a stored mask of 6 becomes 6 | 1 = 7 before it is recomputed; the Integer
        // passed to invoke is not used here.
        int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        UiHelpers.renderGrid(this.modifier, this.items, this.uiState, this.elevation, this.typography, this.contentColor, this.scope, this.state, this.onDismiss, this.onSelect, composer2, flags, 0);
        return Unit.INSTANCE;
    }
}
