package generationui

import analytics.events.AppEvent
import analytics.events.FinishOnboardingEvent
import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.ActionDispatcher
import app.model2.ParcelItem
import app.tryon.FreeTryOnViewModel
import app.tryon2.AdvancePageContinuation
import app.tryon2.PagerContent
import app.tryon2.iconIds
import com.zentenix.fashion.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.OnboardingDependency

/**
 * The try-on onboarding (route try_on_onboarding_screen/{generationType}), which the generation
 * gate opens until its key is stored: on entry it stores the key ("TryOnOnboardingScreen", as the
 * general onboarding marks itself seen) and reports its start; the generation steps as pages (app.tryon2's
 * PagerContent: each step's icon, title and subtitle; the last step shows the free try-ons left,
 * [FreeTryOnViewModel]'s state, and its icon opens the paywall). Continue turns to the next page
 * (AdvancePageContinuation); on the last page it reports its finish, leaves the onboarding and goes
 * on with the try-on of [generationType] as the gate does once the onboarding was seen
 * (ActionDispatcher kind 1).
 * [viewModel] null takes the destination's own view model.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OnboardingScreen(generationType: ParcelItem, navigator: OnboardingDependency, viewModel: FreeTryOnViewModel?) {
    val model = viewModel ?: hiltViewModel<FreeTryOnViewModel>()
    LaunchedEffect(navigator) {
        navigator.deps.destinationSaver.setDestination("TryOnOnboardingScreen")
        navigator.getAnalytic().track(AppEvent.START_TRY_ON_ONBOARDING)
    }
    val freeTryOns = model.logMsg.collectAsState()
    val pagerState = rememberPagerState { iconIds.size }
    val scope = rememberCoroutineScope()
    val pageContent = remember(freeTryOns, navigator) {
        PagerContent(freeTryOns, { with(navigator) { getNavController().navigateInRoot(a_2.e("pay_wall_screen")) } }, true)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f)) { page ->
            pageContent.i(this, page, currentComposer, 0)
        }
        Button(
            onClick = {
                if (pagerState.currentPage < pagerState.pageCount - 1) {
                    scope.launch(block = AdvancePageContinuation(pagerState, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    navigator.getAnalytic().track(FinishOnboardingEvent.FINISH_TRY_ON_ONBOARDING)
                    navigator.popBackStack()
                    ActionDispatcher(1, generationType, navigator).invoke()
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.action_continue)) }
    }
}
