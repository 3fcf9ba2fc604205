package screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.parcelable.CalendarOnboardingResult
import app.screens.navigation.CalendarOnboardingDestinationImpl
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.zentenix.fashion.R
import com.zentenix.fashion.feature.calendar.impl.ui.onbording.CalendarOnboardingViewModel
import kotlinx.coroutines.launch

/** The outfit library's sheets and screens that the destinations call with an explicit composer. */
object SheetScreens {

    /**
     * The calendar onboarding: its view model's pages (image, title, optional subtitle) in a
     * pager; Continue turns the page, and on the last page it opens the photo picker, whose chosen
     * photos go back as the [CalendarOnboardingResult]. [viewModel] null takes the screen's own
     * view model.
     *
     * Opener: no file of the first commit navigates to calendar_onboarding_screen
     * (PromoDestination.calendarOnboarding is only registered, in MainActivityInitializer) or
     * takes its CalendarOnboardingResult back; its fragments stay unreached: the left-out
     * app.categories3.ActionInvoker's second kind (tracks START_OUTFIT_LIBRARY_ONBOARDING and saves
     * "CalendarOnboardingScreenDestination", which nothing reads) and LibraryDispatchLambda kind 2
     * (the photo picker's answer as the result) are made by no file.
     */
    @JvmStatic
    fun calendarOnboardingScreen(
        navigator: CalendarOnboardingDestinationImpl,
        viewModel: CalendarOnboardingViewModel?,
        resultNavigator: ResultBackNavigator<CalendarOnboardingResult>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { CalendarOnboardingScreen(viewModel, resultNavigator) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun CalendarOnboardingScreen(
    viewModel: CalendarOnboardingViewModel?,
    resultNavigator: ResultBackNavigator<CalendarOnboardingResult>,
) {
    val model = viewModel ?: viewModel<CalendarOnboardingViewModel>()
    val pages = model.pages
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    // No photo chosen leaves the onboarding open.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        if (uris.isNotEmpty()) resultNavigator.navigateBack(CalendarOnboardingResult(uris))
    }
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            val page = pages[index]
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(page.imageRes), contentDescription = null, modifier = Modifier.weight(1f))
                Text(stringResource(page.titleRes))
                page.subtitleRes?.let { Text(stringResource(it)) }
            }
        }
        Button(
            onClick = {
                if (pagerState.currentPage < pages.size - 1) {
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                } else {
                    picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.action_continue))
        }
    }
}
