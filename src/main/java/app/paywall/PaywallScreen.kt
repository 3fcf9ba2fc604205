package app.paywall

import androidx.activity.ComponentActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.actions.DispatchLambda
import app.analytics.flush.SubscriptionList
import app.billing.subscription.SubscriptionViewModel
import app.error.SuccessUiState
import app.error.UiState
import app.feature.serialization.PurchaseConfiguration
import app.subscription.navigation.InternalSubscriptionScreen
import app.ui.screens2.ScreenComposables
import app.util5.toPaywallUiState
import com.android.billingclient.api.ProductDetails
import logging.Logger
import paywall.PaywallData
import paywallui.SubscriptionOfferUi

/**
 * The paywall (route pay_wall_screen): the route's composable, which no file holds, handing on to
 * the first commit's pieces. The state is the client configuration's subscription with the plans
 * that Google Play prices (PaywallData.toPaywallUiState over the view model's product details): its
 * title and subtitle, its bullets (ScreenComposables.SubscriptionBulletsSection), its plans
 * (ComposeHelpersKt.SubscriptionList; a tap picks a plan, the first is picked until then, and the
 * fake-subscription setting is off), and Continue (ScreenComposables.PremiumButtonSection), the plan
 * purchase (app.actions.DispatchLambda kind 8: the plan-selected event, then the billing flow on the
 * billing wrapper's scope); the close button goes back. Whether the user is paid stays the billing wrapper's and the backend's answer.
 * [viewModel] null takes the destination's own [SubscriptionViewModel] (DI id 16).
 */
@Composable
fun PaywallScreen(viewModel: SubscriptionViewModel?, navigator: InternalSubscriptionScreen) {
    val model = viewModel ?: hiltViewModel<SubscriptionViewModel>()
    val products by model.productDetails.collectAsState()
    val configuration by produceState<PurchaseConfiguration?>(null, model) {
        value = try {
            model.configRepository.getPurchaseConfiguration(forceRefresh = false)
        } catch (e: Exception) {
            Logger.warn("PaywallScreen: no purchase configuration - $e")
            null
        }
    }
    val activity = LocalContext.current as ComponentActivity
    Box(Modifier.fillMaxSize()) {
        val state = configuration?.let { PaywallData(it).toPaywallUiState(products as Map<String, ProductDetails>) }
        if (state == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        } else {
            // The first plan is picked until a tap picks another.
            val selected = remember(state) { mutableStateOf<Any?>(state.offers.firstOrNull()) }
            val fakeSubscription = remember { mutableStateOf<Any?>(false) }
            val canBuy = remember(state) { mutableStateOf(state.offers.isNotEmpty()) }
            val bullets = remember(state) { mutableStateOf<UiState>(SuccessUiState(state.features)) }
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(state.title, style = MaterialTheme.typography.headlineSmall)
                Text(state.subtitle, style = MaterialTheme.typography.bodyMedium)
                ScreenComposables.SubscriptionBulletsSection(Modifier.fillMaxWidth(), bullets) {}
                SubscriptionList(
                    Modifier.fillMaxWidth(), state, selected, fakeSubscription,
                    { plan: Any? -> selected.value = plan }, currentComposer, 0,
                )
                ScreenComposables.PremiumButtonSection(Modifier, canBuy) {
                    DispatchLambda(model.analyticsTracker, model, activity, 8).invoke(selected.value as SubscriptionOfferUi?)
                }
            }
        }
        IconButton(onClick = { navigator.popBackStack() }, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
