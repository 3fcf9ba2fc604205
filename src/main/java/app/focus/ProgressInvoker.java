/*
 * Restarts one of four composables that share the parameter list Modifier, two callbacks, Composer
 * and changed flags. kind picks the target: 0 is renderAsyncImage, 1 EmailSupportContent, 2
 * InAppReviewPrompt and any other value CategoryHeader. Each branch ignores the incoming integer
 * apart from touching it, and passes the stored flags, with bit 0 set, through
 * ComposerUtils.updateChangedFlags.
 */
package app.focus;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.Modifier;

import app.ui.util.UiHelpersKt;

import app.bootstrap.AppUtilsKt;

import app.auth.jwk.AsyncImageComposables;

import app.categoryheader.CategoryHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressInvoker implements Function2 {

    /**
     * Changed flags captured with the arguments; every restart reuses them with only bit 0 added.
     */
    public final int flags;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Modifier navigator;
    public final int kind;

    /**
     * The changed flags come before kind; passing them in the other order would select a different
     * composable and send wrong flags.
     */
    public ProgressInvoker(Modifier navigatorController, Function0 onFirst, Function0 onSecond, int $changed0, int kind) {
        this.kind = kind;
        this.navigator = navigatorController;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = $changed0;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                int $composer = ComposerUtils.updateChangedFlags(this.flags | 1);
                Function0 function0 = this.onFirst;
                Function0 function02 = this.onSecond;
                AsyncImageComposables.renderAsyncImage(this.navigator, function0, function02, p0, $composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                int $composer = ComposerUtils.updateChangedFlags(this.flags | 1);
                Function0 function03 = this.onFirst;
                Function0 function04 = this.onSecond;
                AppUtilsKt.EmailSupportContent(this.navigator, function03, function04, p0, $composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                int $composer = ComposerUtils.updateChangedFlags(this.flags | 1);
                Function0 function05 = this.onFirst;
                Function0 function06 = this.onSecond;
                UiHelpersKt.InAppReviewPrompt(this.navigator, function05, function06, p0, $composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).intValue();
                int $composer = ComposerUtils.updateChangedFlags(this.flags | 1);
                // The default branch covers every kind above 2, and negative values as well.
                CategoryHeaderKt.CategoryHeader(this.navigator, this.onFirst, this.onSecond, p0, $composer);
                return Unit.INSTANCE;
            }
        }
    }
}
