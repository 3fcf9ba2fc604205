package generationui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model2.ParcelItem
import app.tryon.FreeTryOnViewModel
import app.ui4.UiUtils
import onboarding.OnboardingDependency

/**
 * The try-on onboarding as its destination (route try_on_onboarding_screen/{generationType}) calls it: it hands on to
 * the first commit's UiUtils.GenerationOnboardingScreen. [viewModel] is used when given; null takes the screen's own
 * from the view-model store (bit 0 of changed tells the screen which).
 */
@Composable
fun OnboardingScreen(generationType: ParcelItem, navigator: OnboardingDependency, viewModel: FreeTryOnViewModel?) {
    UiUtils.GenerationOnboardingScreen(generationType, navigator, viewModel, currentComposer, if (viewModel != null) 1 else 0)
}
