/*
 * Shows a loaded profile as one horizontally centred lazy column that scrolls with the caller's
 * listState, and profileItems supplies every row. Arguments are only forwarded, so
 * subscriptionInfoState stays owned by the caller.
 */
@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import app.profile.Profile
import app.profile.ProfileNavigator
import app.profile.SubscriptionInfo
import app.profile.profileItems

// The profile's loaded content, moved unchanged from the left-out ScreenHelpers.kt (a second file
// of the facade); app.screens.AccountScreen.AccountContent hands on to it.

@Composable
fun ProfileContent(
    listState: LazyListState,
    profile: Profile,
    subscriptionInfoState: MutableState<SubscriptionInfo?>,
    navigator: ProfileNavigator,
    openSubscriptionManagement: () -> Unit,
    onSignOutClicked: () -> Unit,
    onDeleteAccountClicked: () -> Unit,
    onReportClicked: () -> Unit,
    onLegalClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
) {
    LazyColumn(
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // profileItems takes the callbacks in a different order from this function's parameters:
        // delete-account goes last, after privacy. Reordering either list means matching it here,
        // since the five lambdas share one type and a swap would still compile.
        profileItems(
            profile,
            subscriptionInfoState,
            navigator,
            openSubscriptionManagement,
            onSignOutClicked,
            onReportClicked,
            onLegalClicked,
            onPrivacyClicked,
            onDeleteAccountClicked,
        )
    }
}
