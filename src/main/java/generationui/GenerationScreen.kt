package generationui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.generation.viewmodel.GenerationViewModel
import app.image.model.ImageWrapper
import app.model2.ParcelItem
import app.signin.SignInViewModel
import app.ui4.UiUtils
import screendeps.GenerationScreenDependency

/**
 * The generation screen as its destination (route generation_screen/{imageWrapper}/{generationType}) calls it: it
 * hands on to the first commit's UiUtils.GenerationScreen. The view models are used when both are given; else the
 * screen takes its own from the view-model store (bit 0 of changed tells the screen which).
 */
@Composable
fun GenerationScreen(
    imageWrapper: ImageWrapper,
    generationType: ParcelItem,
    navigator: GenerationScreenDependency,
    photoViewModel: SignInViewModel?,
    generationViewModel: GenerationViewModel?,
) {
    val given = photoViewModel != null && generationViewModel != null
    UiUtils.GenerationScreen(imageWrapper, generationType, navigator, photoViewModel, generationViewModel, currentComposer, if (given) 1 else 0)
}
