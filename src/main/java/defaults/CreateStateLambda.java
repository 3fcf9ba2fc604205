/*
 * When invoked, reads the current width and height out of two Compose MutableStates, combines them
 * with the captured page count, scale, title and the styling idea's body part name and tip texts
 * into a new TipsImageUiModel, and hands that model to onLoaded. Values are read at call time, so
 * each invocation reflects the latest state.
 */
package defaults;

import androidx.compose.runtime.MutableState;

import W0.c_2;
import W0.f_2;

import fashion.ui.model.StylingIdeaUiModel;
import fashion.ui.model.TipsImageUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CreateStateLambda implements Function0 {
    public final Function1 onLoaded;
    public final float scale;
    public final String title;
    public final StylingIdeaUiModel model;
    public final MutableState widthState;
    public final MutableState heightState;
    public final int pageCount;

    public CreateStateLambda(
            Function1 onLoaded,
            int pageCount,
            float scale,
            String title,
            StylingIdeaUiModel model,
            MutableState widthState,
            MutableState heightState
    ) {
        this.onLoaded = onLoaded;
        this.pageCount = pageCount;
        this.scale = scale;
        this.title = title;
        this.model = model;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke() {
        Object empty = TipsImageUiModel.EMPTY;
        // The two states must hold f_2 and c_2 instances respectively, or the casts throw
        // ClassCastException.
        long width = ((f_2) this.widthState.getValue()).a;
        long height = ((c_2) this.heightState.getValue()).a_3;
        StylingIdeaUiModel stylingIdeaUiModel = this.model;
        // Argument order differs from the fields: width, pageCount, scale, height, title.
        TipsImageUiModel tipsImage = new TipsImageUiModel(
                width,
                this.pageCount,
                this.scale,
                height,
                this.title,
                stylingIdeaUiModel.getBodyPartName(),
                stylingIdeaUiModel.getTipTexts()
        );

        this.onLoaded.invoke(tipsImage);

        return Unit.INSTANCE;
    }
}
