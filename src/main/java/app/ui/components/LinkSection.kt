package app.ui.components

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
    AuthInputStep(
        modifier, state, (state as? CloudHandler.InputError)?.nameError, R.string.auth_name_title, null,
        R.string.auth_name_label, KeyboardType.Text, R.string.auth_continue, onContinue, onBack,
    )
}

/**
 * One input step of the email-link sign-in: Back, the title (and subtitle), the field with its
 * error, the failure line and Continue, which hands the text entered to [onContinue] and is
 * disabled while the state is Loading; the system back calls [onBack] too.
 */
@Composable
internal fun AuthInputStep(
    modifier: Modifier,
    state: CloudHandler,
    error: Int?,
    title: Int,
    subtitle: Int?,
    label: Int,
    keyboardType: KeyboardType,
    action: Int,
    onContinue: (Any?) -> Any?,
    onBack: () -> Any?,
) {
    var text by rememberSaveable { mutableStateOf("") }
    BackHandler { onBack() }
    Column(
        modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
        Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
        subtitle?.let { Text(stringResource(it), style = MaterialTheme.typography.bodyMedium) }
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            label = { Text(stringResource(label)) },
            isError = error != null,
            supportingText = error?.let { { Text(stringResource(it)) } },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            modifier = Modifier.fillMaxWidth(),
        )
        if (state is CloudHandler.Failed) {
            Text(stringResource(R.string.error), color = MaterialTheme.colorScheme.error)
        }
        Button(onClick = { onContinue(text) }, enabled = state != CloudHandler.Loading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(action))
        }
    }
}
