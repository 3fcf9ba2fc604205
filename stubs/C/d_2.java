// R8-merged facade under its obfuscated name: its library members (BackHandler, rememberDraggableState, Result.throwOnFailure, the selection-handle image cache; the app's camera controls and email field).
package C;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    /** The cached selection-handle image, its canvas and its draw scope. */
    public static ImageBitmap a_3;
    public static Canvas b;
    public static CanvasDrawScope c;

    private d_2() {
    }

    /** BackHandler(enabled, onBack): changed and defaults are the real composable's. */
    @SuppressWarnings("unchecked")
    public static void d(boolean enabled, Function0<?> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, defaults);
    }

    /** rememberDraggableState(onDelta) */
    @SuppressWarnings("unchecked")
    public static DraggableState E(Function1<?, ?> onDelta, Composer composer, int changed) {
        return DraggableKt.rememberDraggableState((Function1<? super Float, Unit>) onDelta, composer, changed);
    }

    /** Result.throwOnFailure(result) */
    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Result.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The app's camera controls (its own composable), written in app/camera/CameraScreenParts.kt: (modifier, camera data,
     * the camera's getter, zoom, buttons enabled, open the gallery).
     */
    public static void e(androidx.compose.ui.Modifier modifier, app.camera.CameraData cameraData, kotlin.jvm.functions.Function0<?> getCamera,
            androidx.compose.runtime.State<?> zoomButtonValueSet, androidx.compose.runtime.State<?> isEnabledButtons,
            kotlin.jvm.functions.Function0<?> openGalleryClicked, Composer composer, int changed) {
        app.camera.CameraScreenPartsKt.cameraControls(modifier, cameraData, getCamera, zoomButtonValueSet, isEnabledButtons,
            openGalleryClicked, composer);
    }

    /**
     * The app's email field (its own composable), written in components/EmailTextField.kt: (the field's text, its
     * label, refused, the message under it).
     */
    public static void c(androidx.compose.runtime.MutableState<?> value, String label, boolean isError, String message,
            Composer composer, int changed) {
        components.EmailTextFieldKt.EmailTextField(value, label, isError, message, composer, 0);
    }

    /**
     * The app's generation results (UiUtils.GenerationResultPager's body, app.generation.screen.GenerationResults):
     * the images in the pager, the toolbar's item, its generate-more shake, the results sheet's content, back, the
     * first image's load, the link opener and the sheet state's change.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(androidx.compose.runtime.snapshots.SnapshotStateList images, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.pager.PagerState pagerState, app.generate.GenerateItem result,
            app.generate.SessionState shake, app.generate.PromptContent sheet, Function0 onGoBack, Function0 onFirstImageLoaded,
            kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onSheetState, Composer composer, int changed) {
        app.generation.screen.GenerationScreenPartsKt.GenerationResults(images, modifier, pagerState, result, shake, sheet,
                onGoBack, onFirstImageLoaded, onOpen, onSheetState, composer, 0);
    }
}
