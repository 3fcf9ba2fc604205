/*
 * Restart lambda shared by three composables and selected by which constructor ran. Variant 0
 * replays MediaHelpers.PhotoGallery, variant 1 replays ComposeHelpers.ImagePromptsSection and
 * variant 2 replays CategoriesScreenKt.CategoryCard. Each constructor stores its arguments in the
 * same generic slots named first, second, third and callback, and invoke casts them back to the
 * types its variant needs. So what a slot means depends entirely on variant.
 */
package app.gallery;

import app.bundles.ui.DispatchAction;
import app.categories3.CategoriesScreenKt;
import app.analytics.flush.ComposeHelpers;
import app.image.model.ImageWrapper;
import app.image.model.NetworkImage;
import app.util3.MediaHelpers;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.ui.Modifier;
import settings.Settings;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GalleryScreenContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Variant 0 stores isOverLimit here, variant 1 isLoading, and variant 2 withTransition.
     */
    public final boolean flag;
    public final int changedFlags;
    /**
     * Variant 0 stores an ImageWrapper here, variant 1 the prompts list, and variant 2 a
     * NetworkImage.
     */
    public final Object first;
    /**
     * Variant 0 stores a List here, variant 1 the image list, and variant 2 the Integer item
     * count.
     */
    public final Object second;
    /**
     * Variant 0 stores Settings here, while variants 1 and 2 store a Function0.
     */
    public final Object third;
    /**
     * Variant 0 stores a Function2 here, variant 1 a DispatchAction, and variant 2 a Function0.
     */
    public final Function callback;

    public GalleryScreenContent(Modifier modifier2, ImmutableList prompts, ImmutableList images, boolean isLoading, Function0 onShowMore, DispatchAction onItemClick, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier2;
        this.first = prompts;
        this.second = images;
        this.flag = isLoading;
        this.third = onShowMore;
        this.callback = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Any variant outside 0 and 1 falls through to CategoryCard, whose casts expect the
        // variant 2 slot types.
        switch (variant) {
            case 0:
                int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ImageWrapper image = (ImageWrapper) this.first;
                boolean isOverLimit = this.flag;
                List list = (List) this.second;
                // PhotoGallery takes the flag before the image, which differs from the slot order
                // used to store them.
                MediaHelpers.PhotoGallery(this.modifier, isOverLimit, image, list, (Settings) this.third, (Function2) this.callback, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ComposeHelpers.ImagePromptsSection(this.modifier, (ImmutableList) this.first, (ImmutableList) this.second, this.flag, (Function0) this.third, (DispatchAction) this.callback, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                // Third is the click handler and callback is the prefetch handler, as the variant
                // 2 constructor stored them.
                CategoriesScreenKt.CategoryCard(this.modifier, (NetworkImage) this.first, this.flag, (Integer) this.second, (Function0) this.third, (Function0) this.callback, composer, changed3);
                return Unit.INSTANCE;
        }
    }

    public GalleryScreenContent(Modifier modifier2, NetworkImage category, boolean withTransition, Integer itemCount, Function0 onClick, Function0 onPrefetch, int changedFlags) {
        this.variant = 2;
        this.modifier = modifier2;
        this.first = category;
        this.flag = withTransition;
        this.second = itemCount;
        this.third = onClick;
        this.callback = onPrefetch;
        this.changedFlags = changedFlags;
    }

    public GalleryScreenContent(Modifier modifier2, boolean isOverLimit, ImageWrapper imageWrapper, List list, Settings settings, Function2 function2, int changedFlags) {
        // Takes the flag before imageWrapper, and variant 0 must stay in step with case 0 of
        // invoke.
        this.variant = 0;
        this.modifier = modifier2;
        this.flag = isOverLimit;
        this.first = imageWrapper;
        this.second = list;
        this.third = settings;
        this.callback = function2;
        this.changedFlags = changedFlags;
    }

}
