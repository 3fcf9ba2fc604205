package app.bottombar

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.GenerationNavigators
import app.feature.outfit.DeferredAction
import app.gallery3.PagesViewModel
import app.launch.TabChangeAnalytics
import app.locals.CompositionLocals
import app.main.OutfitLibraryPage
import components.TrendsTab
import androidx.compose.runtime.rememberUpdatedState
import app.navigation2.BottomNavigationItem
import app.outfits.LooksViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zentenix.fashion.R
import kotlinx.coroutines.launch

/**
 * The main screen's tabs and bottom bar, as the first commit's TabScreenContent kind 0 calls it
 * inside TosScreenContent (its restart lambda is WrapperFunction case 6, under the name
 * BoundaryFinder.BottomNavigationBadge); its body is in no file and is written plainly: a bottom
 * bar with one item per [BottomNavigationItem] over a pager in the enum's order (the tab analytics
 * and the library loader read a page by ordinal), opened on [initialItem]; a tap on an item turns
 * the pager, and each page change goes to analytics ([TabChangeAnalytics]). The top bar's account
 * control is DeferredAction kind 11 over whether the user is signed in (the nav host's
 * isAnonymousUserFlow): a signed-in user gets the profile screen, an anonymous one the paywall.
 *
 * The try-on page is the catalogue's [TrendsTab], opened on [trendInitialTabId] (the route's try-on
 * tab). [onSignInClosed] (the sign-in view model's callback, NavigatorCallback kind 7),
 * [contentState] and [footerState] are what the tab screen hands on; the library page written
 * plainly does not read them yet. The view models are Hilt's.
 */
@Composable
internal fun BottomBar(
    trendInitialTabId: Int?,
    initialItem: BottomNavigationItem,
    onSignInClosed: () -> Unit,
    navigators: GenerationNavigators,
    contentState: MutableState<*>,
    footerState: MutableState<*>,
) {
    // The looks view model is the activity's, the one the outfit full view (UiUtils.LooksPagerScreen) reads: the tabs
    // that the library loads are there when a look opens the full view.
    val looksViewModel = hiltViewModel<LooksViewModel>(CompositionLocals.LocalActivity.current as ViewModelStoreOwner)
    val pagesViewModel = hiltViewModel<PagesViewModel>()
    val trendInitialTab = rememberUpdatedState(trendInitialTabId)
    val items = BottomNavigationItem.defaultItems()
    val pagerState = rememberPagerState(initialPage = initialItem.ordinal) { items.size }
    val scope = rememberCoroutineScope()
    val analytic = CompositionLocals.LocalAnalytic.current as AnalyticsTracker
    LaunchedEffect(pagerState.currentPage) { TabChangeAnalytics(analytic, pagerState).send() }
    val signedIn = remember { mutableStateOf(false) }
    LaunchedEffect(navigators) { navigators.deps.isAnonymousUserFlow.collect { signedIn.value = !it } }
    val openAccount = remember(navigators) { DeferredAction(signedIn, navigators, navigators.tryOnNavigator, 11) }
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = { openAccount() }) {
                    Icon(painterResource(R.drawable.baseline_person_24), stringResource(R.string.profile_open))
                }
            }
        },
        bottomBar = {
            NavigationBar {
                items.forEach { item ->
                    NavigationBarItem(
                        selected = pagerState.currentPage == item.ordinal,
                        onClick = { scope.launch { pagerState.scrollToPage(item.ordinal) } },
                        icon = {},
                        label = { Text(stringResource(item.labelRes)) },
                    )
                }
            }
        },
    ) { padding ->
        // Tabs change through the bottom bar only.
        HorizontalPager(state = pagerState, modifier = Modifier.padding(padding), userScrollEnabled = false) { page ->
            when (items[page]) {
                BottomNavigationItem.OUTFIT_LIBRARY -> OutfitLibraryPage(looksViewModel, navigators)
                BottomNavigationItem.TRY_ON -> TrendsTab(null, null, trendInitialTab, pagesViewModel, null, navigators.tryOnNavigator)
            }
        }
    }
}

/** The tab's name: the string the tab labels (OutfitLibrary, TryOn) name by number. */
private val BottomNavigationItem.labelRes: Int
    get() = when (this) {
        BottomNavigationItem.OUTFIT_LIBRARY -> R.string.tab_outfit_library
        BottomNavigationItem.TRY_ON -> R.string.tab_try_on
    }
