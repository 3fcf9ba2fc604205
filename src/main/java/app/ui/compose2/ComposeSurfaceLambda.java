/*
 * Captures the arguments of one AsyncImageComposables.AsyncImage call so the call can be repeated
 * later with only a Composer. invoke ignores its flags number and returns Unit.
 */
package app.ui.compose2;

import app.auth.jwk.AsyncImageComposables;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import app.ui.base.SurfaceRequest;
import app.ui.image.ImageSource;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final
class ComposeSurfaceLambda implements Function2 {

    public final String text;
public final Modifier modifier;
public final boolean firstFlag;
public final boolean secondFlag;
public final ImageSource image;
public final SurfaceRequest surfaceRequest;
public final Function0 url;
public final int changed;

    public ComposeSurfaceLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, ImageSource image, SurfaceRequest surfaceRequest, String text, Function0 url, int changed) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.image = image;
        this.surfaceRequest = surfaceRequest;
        this.text = text;
        this.url = url;
        this.changed = changed;
    }

    @Override public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The captured changed mask gets its low bit set before ComposerUtils.updateChanged; for
        // example, 4 becomes 5. Arguments go in AsyncImage's order, with text after surfaceRequest
        // even though the fields declare it first.
        AsyncImageComposables.AsyncImage(this.modifier, this.firstFlag, this.secondFlag, this.image, this.surfaceRequest, this.text, this.url, (Composer) composer, ComposerUtils.updateChanged(this.changed | 1));
        return Unit.INSTANCE;
    }
}
