package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.LazyColumnContentLambda
import app.lists.ListScrollState
import app.profile.AccountInfo
import app.routing.ScreenRouter
import runtime.MutableValue

/**
 * The account screen's loaded state (SuccessStateLambda hands it on; no file holds it): a list,
 * centred, over [listState], whose items are the first commit's LazyColumnContentLambda (the
 * user's picture and name, the subscription block over [subscriptionState] with
 * [onManageSubscription], and the settings list). The settings actions go on in
 * SettingsContent's order: sign out, report, terms, privacy, delete account.
 */
object AccountScreen {
    @JvmStatic
    fun AccountContent(
        listState: ListScrollState,
        account: AccountInfo,
        subscriptionState: MutableValue,
        router: ScreenRouter,
        onManageSubscription: () -> Unit,
        onSignOutClicked: () -> Any?,
        onDeleteAccountClicked: () -> Any?,
        onReportClicked: () -> Unit,
        onLegalClicked: () -> Unit,
        onPrivacyClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val items = LazyColumnContentLambda(
            account, subscriptionState, router, onManageSubscription,
            { onSignOutClicked() }, onReportClicked, onLegalClicked, onPrivacyClicked, { onDeleteAccountClicked() },
        )
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            LazyColumn(
                Modifier.fillMaxSize().padding(16.dp),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = items as LazyListScope.() -> Unit,
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
