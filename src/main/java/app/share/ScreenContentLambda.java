/*
 * Composable callback with two modes that share untyped fields. Each constructor fixes kind and
 * fills the fields with its own argument types. invoke casts them back to render either
 * UiHelpers.PhotoActions (kind 0) or ScreenContents.show (kind 1).
 */
package app.share;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.content.ScreenContents;
import app.events.ScrollEvent;
import app.gallery2.GalleryViewModel;
import app.generation.viewmodel.GenerationViewModel;
import app.dispatch2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Meaning depends on kind. Kind 0 stores a Function0 in onBack, onSubmit and content, and kind
     * 1 stores a ScrollEvent, GenerationViewModel and GalleryViewModel in them. state holds the
     * Modifier or String.
     */
    public final Object onBack;
    public final Object onSubmit;
    public final Object content;
    public final boolean enabled;
    public final int flags;
    public final Object state;
    public final int kind;

    /**
     * This constructor always sets kind 1, and its field layout must match the casts in the
     * default branch of invoke.
     */
    public ScreenContentLambda(String str, boolean z, ScrollEvent scrollEvent, GenerationViewModel generationViewModel, GalleryViewModel galleryViewModel, int i) {
        this.kind = 1;
        this.state = str;
        this.enabled = z;
        this.onBack = scrollEvent;
        this.onSubmit = generationViewModel;
        this.content = galleryViewModel;
        this.flags = i;
    }

    /**
     * This constructor always sets kind 0, matching the casts in case 0.
     */
    public ScreenContentLambda(Modifier q, Function0 onBack, Function0 onSubmit, boolean z, Function0 content, int i) {
        this.kind = 0;
        this.state = q;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.enabled = z;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is cast to Composer and the second is ignored. flags gets its
                // lowest bit set before E0.d_2.X, so 6 becomes 7 and 7 stays 7.
                UiHelpers.PhotoActions(((Modifier) this.state), ((Function0) this.onBack), ((Function0) this.onSubmit), this.enabled, ((Function0) this.content), (Composer) obj, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ScreenContents.show(((String) this.state), this.enabled, (ScrollEvent) this.onBack, ((GenerationViewModel) this.onSubmit), ((GalleryViewModel) this.content), (Composer) obj, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;

        }
    }
}
