package app.ui.authlink

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.R
import app.auth.state.CloudHandler

/**
 * The email-link log-in's first step (AuthState.IDLE), called in compiled form with an explicit
 * composer by AuthTransitionRenderer. Its look is not in the code: it is written in its plainest
 * form over what it is handed. The email field shows the state's email error; Continue hands the
 * email entered to [onContinue] (the view model's loginByLink); Back and the system back call
 * [onBack] (leave the screen). While the state is Loading, Continue is disabled.
 */
fun authenticationByLinkSection(
    modifier: Modifier,
    state: CloudHandler,
    onContinue: (Any?) -> Any?,
    onBack: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    (@Composable { EmailSection(modifier, state, onContinue, onBack) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun EmailSection(modifier: Modifier, state: CloudHandler, onContinue: (Any?) -> Any?, onBack: () -> Any?) {
    var email by rememberSaveable { mutableStateOf("") }
    val error = (state as? CloudHandler.InputError)?.emailError
    BackHandler { onBack() }
    Column(
        modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
        Text(stringResource(R.string.email_sign_in_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.email_sign_in_subtitle), style = MaterialTheme.typography.bodyMedium)
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.email_field_label)) },
            isError = error != null,
            supportingText = error?.let { { Text(stringResource(it)) } },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
        )
        if (state is CloudHandler.Failed) {
            Text(stringResource(R.string.error), color = MaterialTheme.colorScheme.error)
        }
        Button(onClick = { onContinue(email) }, enabled = state != CloudHandler.Loading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.email_link_send))
        }
    }
}
