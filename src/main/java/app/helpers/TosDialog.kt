package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.agreement.AgreementViewModel
import app.ui.DispatchingFunction0
import com.zentenix.fashion.R
import kotlinx.coroutines.launch
import tos.check.MarkTosViewedCoroutine
import tos.check.TosCheckViewModel

/**
 * The terms-of-service dialog (route t_o_s_dialog), opened when the backend's terms version is
 * newer than the accepted one: Accept marks the terms as viewed ([MarkTosViewedCoroutine]: the
 * ToS helper stores the current terms version, a failed save is only logged) and then closes the
 * dialog (DispatchingFunction0 kind 13, the navigator's back); Not now closes it and stores
 * nothing, so the next check opens it again. [viewModel] null takes the destination's own
 * [TosCheckViewModel].
 */
@Composable
fun TosDialog(navigator: AgreementViewModel, viewModel: TosCheckViewModel?) {
    val model = viewModel ?: hiltViewModel<TosCheckViewModel>()
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.terms_update_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.terms_update_message))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { navigator.popBackStack() }) {
                    Text(stringResource(R.string.terms_update_later))
                }
                TextButton(onClick = {
                    model.viewModelScope.launch(block = MarkTosViewedCoroutine(model, DispatchingFunction0(navigator, 13), null))
                }) {
                    Text(stringResource(R.string.terms_update_accept))
                }
            }
        }
    }
}
