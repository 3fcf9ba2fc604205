package app.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics.events.TryOnMode
import app.data.AccountSubscriptionState
import app.functions3.TripleArgAction
import app.helpers.AppHelpers
import app.routing.ScreenRouter
import com.zentenix.fashion.R
import runtime.MutableValue

/**
 * The account list's subscription block (LazyColumnContentLambda, kind 1) over the profile view
 * model's subscription state ([state], an AccountSubscriptionState once loaded; nothing shows
 * before): whether the backend counts the subscription active, the names of the subscriptions the
 * user holds on Google Play with Manage subscription ([onManageClick]) when there are any, and
 * Get premium, which opens the paywall from the profile ([router]), while none is active. Another
 * kind throws IllegalArgumentException.
 */
class SubscriptionBlockLambda(
    @JvmField val state: MutableValue,
    @JvmField val router: ScreenRouter,
    @JvmField val onManageClick: () -> Unit,
    @JvmField val kind: Int,
) : TripleArgAction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        require(kind == 1) { "SubscriptionBlockLambda kind $kind is not in the code" }
        @Suppress("UNCHECKED_CAST")
        (@Composable { SubscriptionBlock() } as (Composer, Int) -> Unit)(p2 as Composer, 0)
        return Unit
    }

    @Composable
    private fun SubscriptionBlock() {
        val subscription = state.value as? AccountSubscriptionState ?: return
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stringResource(if (subscription.isActive) R.string.account_subscription_active else R.string.account_subscription_none))
            subscription.subscriptions.forEach { Text(it.name) }
            if (subscription.subscriptions.isNotEmpty()) {
                TextButton(onClick = onManageClick) { Text(stringResource(R.string.account_subscription_manage)) }
            }
            if (!subscription.isActive) {
                TextButton(onClick = { AppHelpers.bindOrigin(router, TryOnMode.PROFILE) }) { Text(stringResource(R.string.account_subscription_get)) }
            }
        }
    }
}
