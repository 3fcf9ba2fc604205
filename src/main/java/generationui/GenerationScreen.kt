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
 * hands on to the first commit's UiUtils.GenerationScreen, which takes its view models from the view-model store when
 * it first composes (and keeps given ones on later recompositions: bit 0 of changed).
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
