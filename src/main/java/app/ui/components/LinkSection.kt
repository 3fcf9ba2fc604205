package app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.auth.state.CloudHandler

/**
 * The email-link log-in's name step (AuthState.REQUEST_NAME: the email entered has never signed
 * in), called in compiled form with an explicit composer by AuthTransitionRenderer. Its look is not
 * in the code: it is written in its plainest form over what it is handed. The name field shows the
 * state's name error; Continue hands the name to [onContinue] (the view model's signupByLink, which
 * sends the sign-up link); Back and the system back call [onBack] (back to the email step).
 */
fun linkSection(
    modifier: Modifier,
    state: CloudHandler,
    onContinue: (Any?) -> Any?,
    onBack: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    (@Composable { NameSection(modifier, state, onContinue, onBack) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun NameSection(modifier: Modifier, state: CloudHandler, onContinue: (Any?) -> Any?, onBack: () -> Any?) {
    var name by rememberSaveable { mutableStateOf("") }
    val error = (state as? CloudHandler.InputError)?.nameError
    BackHandler { onBack() }
    Column(
        modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
        Text(stringResource(R.string.auth_name_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            label = { Text(stringResource(R.string.auth_name_label)) },
            isError = error != null,
            supportingText = error?.let { { Text(stringResource(it)) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        if (state is CloudHandler.Failed) {
            Text(stringResource(R.string.error), color = MaterialTheme.colorScheme.error)
        }
        Button(onClick = { onContinue(name) }, enabled = state != CloudHandler.Loading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.auth_continue))
        }
    }
}
