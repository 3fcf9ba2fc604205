package app.analytics.flush

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.billing3.BillingViewModel
import app.bundles.BundlesGroup
import app.error.IdleState
import app.error.SuccessUiState
import app.subscription.navigation.Implementations
import app.ui.DispatchingFunction0
import com.zentenix.fashion.R

/**
 * The bundles screen (route bundles_screen), written in its plainest form over its view model
 * (BillingViewModel, DI id 2): the client configuration's bundle group with the packs that Google
 * Play prices (count, subtitle, price, marker), a spinner until they are loaded (idle, or null while reloading), and on a failed
 * load the error with a retry (DispatchingFunction0 kind 19, the view model's reload); the close
 * button goes back. A pack's purchase is not in the code (no file launches a bundle's billing
 * flow), so the packs are shown only.
 */
@Composable
fun NavigatorScreen(navigator: Implementations) {
    val model = hiltViewModel<BillingViewModel>()
    val info by model.bundlesInfo.collectAsState(null)
    Box(Modifier.fillMaxSize()) {
        when (val state = info) {
            null, is IdleState -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            is SuccessUiState -> {
                val group = state.data as BundlesGroup
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(group.title, style = MaterialTheme.typography.headlineSmall)
                    group.bundles.forEach { bundle ->
                        OutlinedCard(Modifier.fillMaxWidth()) {
                            Column(Modifier.padding(16.dp)) {
                                Text(bundle.bundleCount.toString(), style = MaterialTheme.typography.titleMedium)
                                Text(bundle.subtitle)
                                Text(bundle.formattedPrice)
                                bundle.marker?.let { Text(it) }
                            }
                        }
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
        IconButton(onClick = { navigator.goBack() }, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
