package app.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.account.LazyColumnContentLambda
import app.data.AccountSubscriptionState
import app.routing.ScreenRouter
import runtime.MutableValue

// The names under which the first commit's ScreenHelpers.ProfileContent takes the profile's loaded
// content (declared in no file; joined to the classes that stand for them).

/** The loaded profile: the user's name and picture (the profile view model's success data). */
typealias Profile = AccountInfo

/** The profile's navigator (its Get premium opens the paywall through it). */
typealias ProfileNavigator = ScreenRouter

/** The subscription the profile shows, as the profile view model's subscription state holds it. */
typealias SubscriptionInfo = AccountSubscriptionState

/**
 * The profile's list items: the first commit's LazyColumnContentLambda (the user's picture and
 * name, the subscription block, the settings list), which takes its actions in this order.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.profileItems(
    profile: Profile,
    subscriptionInfoState: MutableState<SubscriptionInfo?>,
    navigator: ProfileNavigator,
    openSubscriptionManagement: () -> Unit,
    onSignOutClicked: () -> Unit,
    onReportClicked: () -> Unit,
    onLegalClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onDeleteAccountClicked: () -> Unit,
) {
    LazyColumnContentLambda(
        profile, subscriptionInfoState as MutableValue, navigator, openSubscriptionManagement,
        onSignOutClicked, onReportClicked, onLegalClicked, onPrivacyClicked, onDeleteAccountClicked,
    ).invoke(this)
}
