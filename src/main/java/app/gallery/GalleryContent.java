/*
 * Keeps the full argument list of one MediaHelpers.GalleryGrid composition so Compose can call it
 * again with a Composer when that scope recomposes. Nothing is computed except the two flag masks,
 * and every other value goes back exactly as stored.
 */
package app.gallery;

import app.image.model.ImageSourceType;
import app.util3.MediaHelpers;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import app.gallery.model.ImagePickerConfig;
import camera.CameraUnbindHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays MediaHelpers.GalleryGrid with the captured arguments. The
 * constructor takes sourceType after countState, not in field order.
 */
public final class GalleryContent implements Function2 {
    public final ImagePickerConfig settings;
    public final ImageSourceType sourceType;
    public final boolean enabled;
    public final boolean selected;
    public final MutableState composeState;
    public final boolean visible;
    public final Modifier modifier;
    /**
     * A LazyPagingItems, forwarded between visible and sourceType.
     */
    public final LazyPagingItems countState;
    public final List items;
    /**
     * Holds a CameraUnbindHandler and is forwarded in that position to GalleryGrid.
     */
    public final CameraUnbindHandler updateQueue;
    public final Function1 onSelect;
    public final Function0 onAction;
    /**
     * Changed mask recorded at the first composition; invoke ORs in 1 before converting it.
     */
    public final int changedFlags;
    /**
     * Default-argument mask, converted by updateChangedFlags with no bits added.
     */
    public final int defaultFlags;

    public GalleryContent(Modifier modifier, ImagePickerConfig settings, boolean enabled, boolean selected, MutableState composeState, boolean visible, LazyPagingItems countState, ImageSourceType sourceType, List list, CameraUnbindHandler updateQueue, Function1 function1, Function0 function0, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.settings = settings;
        this.enabled = enabled;
        this.selected = selected;
        this.composeState = composeState;
        this.visible = visible;
        this.countState = countState;
        this.sourceType = sourceType;
        this.items = list;
        this.updateQueue = updateQueue;
        this.onSelect = function1;
        this.onAction = function0;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: a stored mask of 6 becomes 7 before conversion, setting the lowest bit.
        int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        int defaults = ComposerUtils.updateChangedFlags(this.defaultFlags);
        // The argument order must match GalleryGrid's signature. Three booleans sit close
        // together, so a swap would still compile.
        MediaHelpers.GalleryGrid(this.modifier, this.settings, this.enabled, this.selected, this.composeState, this.visible, this.countState, this.sourceType, this.items, this.updateQueue, this.onSelect, this.onAction, composer, changed, defaults);
        // Returns Unit so the lambda fits Function2's Object result.
        return Unit.INSTANCE;
    }
}
