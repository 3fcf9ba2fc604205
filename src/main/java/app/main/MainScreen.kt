package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.categories.CategoriesViewModel
import app.events.GenerationNavigators
import app.gallery3.PagesViewModel
import app.outfits.LooksViewModel
import app.launch.StartupViewModel
import app.bottombar.BottomBar
import app.navigation.NavigatorCallback
import app.navigation2.BottomNavigationItem
import app.signin.SignInViewModel
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel

/**
 * The main screen, in the layers of the first commit's TosScreenContent (not in the build yet: its
 * version layer, app.ui.ContentLambda kind 7, waits for the rest of that file): the tabs and bottom
 * bar ([BottomBar], as TabScreenContent kind 0 calls it, with the two states it hands on), the
 * version layer over them (VersionLayer, which draws kind 7's ActionPanel), the push dialog
 * (PushDialogLayer), and the terms check (TosCheckEffect). The view models are Hilt's unless given.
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
    val contentState = remember { mutableStateOf<Any?>(null) }
    val footerState = remember { mutableStateOf<Any?>(null) }
    val onSignInClosed = remember(signInViewModel) { { signInViewModel?.let { NavigatorCallback(it, 7)() }; Unit } }
    Box {
        BottomBar(trendInitialTabId, initialBottomNavigationItem, onSignInClosed, navigators, contentState, footerState,
            looksViewModel, pagesViewModel, categoriesViewModel)
        VersionLayer(startupViewModel, navigators.tryOnNavigator)
    }
}
