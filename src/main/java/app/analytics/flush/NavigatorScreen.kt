package app.analytics.flush

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.billing3.BillingViewModel
import app.billing3.purchaseBundle
import app.bundles.BundlesGroup
import app.bundles.BundlesScreenItemUiModel
import app.bundles.ui.BundleSelectorUi
import app.error.IdleState
import app.error.SuccessUiState
import app.subscription.navigation.Implementations
import app.ui.DispatchingFunction0
import app.ui.screens2.ScreenComposables
import app.ui4.UiUtils
import com.zentenix.fashion.R

/**
 * The bundles screen (route bundles_screen): the route's composable, which no file holds, handing
 * on to the first commit's pieces over its view model (BillingViewModel, DI id 2). The client
 * configuration's bundle group: the first commit's header (UiUtils.BundleHeader: a back button, the
 * group's title and the header image, clipped by the 24 dp shape the packs share), the packs Google Play prices in
 * BundleSelectorUi.bundleList (the first chosen until a tap picks another), and the buy button
 * (ScreenComposables.PremiumButtonSection), which starts the chosen pack's purchase. A spinner
 * until the packs are loaded (idle, or null while reloading); on a failed load the error with a
 * retry (DispatchingFunction0 kind 19, the view model's reload); until the packs are shown, a close button goes back.
 */
@Composable
fun NavigatorScreen(navigator: Implementations) {
    val model = hiltViewModel<BillingViewModel>()
    val info by model.bundlesInfo.collectAsState(null)
    val activity = LocalContext.current as ComponentActivity
    Box(Modifier.fillMaxSize()) {
        when (val state = info) {
            null, is IdleState -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            is SuccessUiState -> {
                val group = state.data as BundlesGroup
                val selected = remember(group) { mutableStateOf<BundlesScreenItemUiModel?>(group.bundles.firstOrNull()) }
                val canBuy = remember(group) { mutableStateOf(selected.value != null) }
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 48.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    UiUtils.BundleHeader(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), group, { navigator.goBack() }, currentComposer, 0)
                    selected.value?.let { chosen ->
                        BundleSelectorUi.bundleList(
                            modifier = Modifier,
                            bundlesUiModel = group,
                            selectedBundle = remember(chosen) { mutableStateOf(chosen) },
                            onSelectBundle = { selected.value = it },
                        )
                    }
                    ScreenComposables.PremiumButtonSection(Modifier.padding(horizontal = 24.dp), canBuy) {
                        selected.value?.let { model.purchaseBundle(activity, it) }
                    }
                }
            }
            else -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.error))
                TextButton(onClick = { DispatchingFunction0(model, 19).invoke() }) {
                    Text(stringResource(R.string.retry))
                }
            }
        }
        if (info !is SuccessUiState) {
            IconButton(onClick = { navigator.goBack() }, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
