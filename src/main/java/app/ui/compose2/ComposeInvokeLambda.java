/*
 * Captures every argument of one showGalleryContent call so the call can be repeated later with
 * only a Composer. invoke ignores its flags number, passes the stored arguments in the order
 * showGalleryContent expects, and returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import app.generate.SegmentationPresetUiModel;
import app.ui.base.SurfaceRequest;
import app.ui.image.ImageSource;
import androidx.compose.ui.Modifier;
import app.ui.util.UiHelpersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeLambda implements Function2 {

        public final int index;
        public final SurfaceRequest surfaceRequest;
public final Modifier modifier;
public final List presets;
public final Modifier secondModifier;
public final ImageSource leftImage;
public final ImageSource image;
public final Function1 onPresetSelected;
public final SegmentationPresetUiModel preset;
public final int changed;

    public ComposeInvokeLambda(Modifier modifier, List presets, Modifier secondModifier, ImageSource leftImage, ImageSource rightImage, SurfaceRequest surfaceRequest, SegmentationPresetUiModel preset, int index, Function1 onPresetSelected, int changed) {
        this.modifier = modifier;
        this.presets = presets;
        this.secondModifier = secondModifier;
        this.leftImage = leftImage;
        // The rightImage argument is kept in the field named image.
        this.image = rightImage;
        this.surfaceRequest = surfaceRequest;
        this.preset = preset;
        this.index = index;
        this.onPresetSelected = onPresetSelected;
        this.changed = changed;
    }

    @Override public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The stored changed mask gets its low bit set before ComposerUtils.updateChanged
        // transforms it; for example, 6 becomes 7 and 7 stays 7. The argument order must match
        // showGalleryContent exactly.
        UiHelpersKt.showGalleryContent(this.modifier, this.presets, this.secondModifier, this.leftImage, this.image, this.surfaceRequest, this.preset, this.index, this.onPresetSelected, (Composer) composer, ComposerUtils.updateChanged(this.changed | 1));
        return Unit.INSTANCE;
    }
}
