package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.data.AccountSubscriptionState
import app.lists.ListScrollState
import app.profile.AccountInfo
import app.routing.ScreenRouter
import app.ui.screen.ProfileContent
import runtime.MutableValue

/**
 * The account screen's loaded state from an explicit composer, as SuccessStateLambda calls it (no
 * file declares it): the first commit's ScreenHelpers.ProfileContent (the list over [listState] of
 * the user's picture and name, the subscription block over [subscriptionState] with
 * [onManageSubscription], and the settings list).
 */
object AccountScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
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
        (@Composable {
            ProfileContent(
                listState, account, subscriptionState as MutableState<AccountSubscriptionState?>, router, onManageSubscription,
                { onSignOutClicked() }, { onDeleteAccountClicked() }, onReportClicked, onLegalClicked, onPrivacyClicked,
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
