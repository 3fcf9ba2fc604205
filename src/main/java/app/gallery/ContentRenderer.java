/*
 * Restart lambda for ImagePickerScreenKt.ImagePickerContent. It captures every argument of one
 * composition, and when Compose calls it with a Composer it replays the call with the same values.
 * Only the two flag ints are re-derived, through ComposerUtils.updateChangedFlags, before the
 * call, and the trailing 0 argument is passed as is.
 */
package app.gallery;

import analytics.AnalyticsTracker;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.paging.compose.LazyPagingItems;
import app.gallery.model.ImagePickerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final ImagePickerConfig settings;
    public final AnalyticsTracker tracker;
    public final LazyPagingItems primaryLooks;
    public final LazyPagingItems secondaryLooks;
    public final LazyPagingItems tertiaryLooks;
    public final boolean enabled;
    public final MutableState state;
    public final SnapshotStateList itemList;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Function1 onResult;
    public final Function0 onOpen;
    public final Function0 onClose;
    /**
     * Changed bitmask from the original call; bit 0 is forced on when the call is replayed.
     */
    public final int changedFlags;
    /**
     * Default-parameter bitmask from the original call, converted by updateChangedFlags with no
     * extra bits.
     */
    public final int defaultFlags;

    public ContentRenderer(
        ImagePickerConfig settings,
        AnalyticsTracker analyticsTracker,
        LazyPagingItems userLooks,
        LazyPagingItems userLooks2,
        LazyPagingItems userLooks3,
        boolean enabled,
        MutableState mutableState,
        SnapshotStateList itemList,
        Function0 function0,
        Function1 function1,
        Function1 function12,
        Function0 function02,
        Function0 function03,
        int changedFlags,
        int defaultFlags
    ) {
        this.settings = settings;
        this.tracker = analyticsTracker;
        this.primaryLooks = userLooks;
        this.secondaryLooks = userLooks2;
        this.tertiaryLooks = userLooks3;
        this.enabled = enabled;
        this.state = mutableState;
        this.itemList = itemList;
        this.onAction = function0;
        this.onSelect = function1;
        this.onResult = function12;
        this.onOpen = function02;
        this.onClose = function03;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the changed mask before conversion, so 0b1000 becomes
        // 0b1001.
        int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        int defaults = ComposerUtils.updateChangedFlags(this.defaultFlags);
        // The argument order must match ImagePickerContent's parameters. The three LazyPagingItems
        // share a type, as do the three Function0 and the two Function1 callbacks, so a swap among
        // them would still compile.
        ImagePickerScreenKt.ImagePickerContent(this.settings, this.tracker, this.primaryLooks, this.secondaryLooks, this.tertiaryLooks, this.enabled, this.state, this.itemList, this.onAction, this.onSelect, this.onResult, this.onOpen, this.onClose, composer, changed, defaults, 0);
        return Unit.INSTANCE;
    }
}
