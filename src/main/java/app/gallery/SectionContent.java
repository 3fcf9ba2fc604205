/*
 * Restart lambda for ImagePickerScreenKt.SourceSection. It keeps one composition's arguments and
 * replays the call with a new Composer when that scope recomposes. Only the two flag masks are
 * derived, and the rest are passed through unchanged in declaration order.
 */
package app.gallery;

import app.image.model.ImageSourceType;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import app.gallery.model.ImagePickerConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final Modifier modifier;
    public final ImagePickerConfig settings;
    public final ImageSourceType sourceType;
    public final boolean enabled;
    public final boolean selected;
    /**
     * leaseState and images are both MutableState, so the compiler does not check their order in
     * the call.
     */
    public final MutableState leaseState;
    public final MutableState images;
    public final LazyPagingItems countState;
    public final List pendingItems;
    /**
     * An ImagePickerState, passed to SourceSection in this slot.
     */
    public final ImagePickerState updateSink;
    public final Function1 onSourceSelected;
    /**
     * launchGallery and onClose are both Function0, so swapping them would still compile.
     */
    public final Function0 launchGallery;
    public final Function0 onClose;
    public final int changedFlags;
    public final int defaultFlags;

    public SectionContent(
        Modifier modifier,
        ImagePickerConfig settings,
        ImageSourceType sourceType,
        boolean enabled,
        boolean selected,
        MutableState leaseState,
        MutableState images,
        LazyPagingItems countState,
        List pendingItems,
        ImagePickerState updateSink,
        Function1 onSourceSelected,
        Function0 launchGallery,
        Function0 onClose,
        int changedFlags,
        int defaultFlags
    ) {
        this.modifier = modifier;
        this.settings = settings;
        this.sourceType = sourceType;
        this.enabled = enabled;
        this.selected = selected;
        this.leaseState = leaseState;
        this.images = images;
        this.countState = countState;
        this.pendingItems = pendingItems;
        this.updateSink = updateSink;
        this.onSourceSelected = onSourceSelected;
        this.launchGallery = launchGallery;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0, so a recorded mask of 0 becomes 1 before updateChangedFlags runs.
        int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        // No bit is added to the defaults mask.
        int defaults = ComposerUtils.updateChangedFlags(this.defaultFlags);
        // The argument order mirrors the constructor, including sourceType before the two
        // booleans.
        ImagePickerScreenKt.SourceSection(this.modifier, this.settings, this.sourceType, this.enabled, this.selected, this.leaseState, this.images, this.countState, this.pendingItems, this.updateSink, this.onSourceSelected, this.launchGallery, this.onClose, composer, changed, defaults);
        return Unit.INSTANCE;
    }

}
