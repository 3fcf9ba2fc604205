package A9

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import paywallui.SubscriptionOfferUi

/**
 * Composable content blocks of the app's composables (an R8 group: [kind] picks the body, [a] to [e] are what it
 * captured; called as (scope, value, composer, changed)). Kind 5: the plan list's content
 * (ComposeHelpersKt.SubscriptionList's AnimatedContent over its plans): a column of the plans in [c] (the modifier),
 * each with its title, subtitle, price (with its per-month price where it has one), discount and trial label, the
 * plan held by [d] (the selected plan) marked; a tap hands the plan to [e] (onSelect). [a] (the fake-subscription
 * setting) and [b] (the analytics tracker) are captured but not read here.
 */
class k_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val kind: Int) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, value: Any?, composer: Composer, changed: Int) {
        when (kind) {
            5 -> (@Composable {
                PlanRows(c as Modifier?, value as List<SubscriptionOfferUi>, d as MutableState<Any?>, e as Function1<Any?, Any?>)
            } as (Composer, Int) -> Unit)(composer, 0)
            else -> throw IllegalStateException("no content of kind $kind")
        }
    }

    @Composable
    private fun PlanRows(modifier: Modifier?, plans: List<SubscriptionOfferUi>, selected: MutableState<Any?>, onSelect: Function1<Any?, Any?>) {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            plans.forEach { offer ->
                OutlinedCard(Modifier.fillMaxWidth().clickable { onSelect(offer) }) {
                    Column(Modifier.padding(16.dp)) {
                        Text(if (offer == selected.value) "✓ " + offer.title else offer.title, style = MaterialTheme.typography.titleMedium)
                        Text(offer.subtitle)
                        Text(offer.formattedPrice + (offer.introductoryPrice?.let { " · $it / ${offer.introductoryPeriod}" } ?: ""))
                        offer.discountPercent?.let { Text("-$it%") }
                        Text(offer.trial)
                    }
                }
            }
        }
    }
}
