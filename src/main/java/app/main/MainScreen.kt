package app.main

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.categories.CategoriesViewModel
import app.events.GenerationNavigators
import app.feature.outfit.DeferredAction
import app.gallery3.PagesViewModel
import app.outfits.LooksViewModel
import app.launch.StartupViewModel
import app.launch.TabChangeAnalytics
import app.locals.CompositionLocals
import app.navigation2.BottomNavigationItem
import app.signin.SignInViewModel
import com.zentenix.fashion.R
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import kotlinx.coroutines.launch

/**
 * The main screen: a bottom bar with one item per [BottomNavigationItem] over a pager whose pages
 * follow the enum's order (the tab analytics and the library loader read a page by ordinal). It
 * opens on [initialBottomNavigationItem]; a tap on an item turns the pager to that page, and each
 * page change is sent to analytics ([TabChangeAnalytics]).
 *
 * The pages are the outfit library ([OutfitLibraryPage]) and the try-on catalogue ([TryOnPage]) in
 * their plainest form; the library page opens its action sheet and its looks through [navigators],
 * a new look's category step takes [categoriesViewModel] (null: Hilt's, asked for only then);
 * the try-on page its items' try-ons (what [trendInitialTabId] is for is not in the build yet), the terms check runs
 * (TosCheckEffect), the push dialog asks for notifications (PushDialogLayer), the version layer
 * covers the screen while the installed version is outdated (VersionLayer), and the sign-in layer
 * that the view models feed is not in the build yet. Its top bar's account control is DeferredAction kind 11
 * over whether the user is signed in (the nav host's isAnonymousUserFlow): a signed-in user gets
 * the profile screen, an anonymous one the paywall with the home tab as its origin.
 */
@Composable
internal fun MainScreen(
    initialBottomNavigationItem: BottomNavigationItem,
    trendInitialTabId: Int?,
    navigators: GenerationNavigators,
    pushDialogPermissionViewModel: PushDialogPermissionViewModel?,
    startupViewModel: StartupViewModel?,
    signInViewModel: SignInViewModel?,
    looksViewModel: LooksViewModel = hiltViewModel(),
    pagesViewModel: PagesViewModel = hiltViewModel(),
    categoriesViewModel: CategoriesViewModel? = null,
) {
    app.launch.TosCheckEffect(startupViewModel, navigators)
    PushDialogLayer(pushDialogPermissionViewModel)
    val items = BottomNavigationItem.defaultItems()
    val pagerState = rememberPagerState(initialPage = initialBottomNavigationItem.ordinal) { items.size }
    val scope = rememberCoroutineScope()
    val analytic = CompositionLocals.LocalAnalytic.current as AnalyticsTracker
    LaunchedEffect(pagerState.currentPage) { TabChangeAnalytics(analytic, pagerState).send() }
    val signedIn = remember { mutableStateOf(false) }
    LaunchedEffect(navigators) { navigators.deps.isAnonymousUserFlow.collect { signedIn.value = !it } }
    val openAccount = remember(navigators) { DeferredAction(signedIn, navigators, navigators.tryOnNavigator, 11) }
    Box {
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
                    BottomNavigationItem.OUTFIT_LIBRARY -> OutfitLibraryPage(looksViewModel, navigators, categoriesViewModel)
                    BottomNavigationItem.TRY_ON -> TryOnPage(pagesViewModel, navigators)
                }
            }
        }
        VersionLayer(startupViewModel, navigators.tryOnNavigator)
    }
}

/** The tab's name: the string the tab labels (OutfitLibrary, TryOn) name by number. */
private val BottomNavigationItem.labelRes: Int
    get() = when (this) {
        BottomNavigationItem.OUTFIT_LIBRARY -> R.string.tab_outfit_library
        BottomNavigationItem.TRY_ON -> R.string.tab_try_on
    }
