package app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.auth.state.CloudHandler
import app.util5.TermsSection

/**
 * The email-link log-in's name step (AuthState.REQUEST_NAME: the email entered has never signed
 * in), called in compiled form with an explicit composer by AuthTransitionRenderer. No file holds
 * the step's screen: it is written in its plainest form around the first commit's name field and
 * terms (AppHelpersKt.TermsSection, which shows the state's error). Continue hands the name to
 * [onContinue] (the view model's signupByLink, which sends the sign-up link) and is disabled while
 * the state is Loading; Back and the system back call [onBack] (back to the email step).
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
    val name = rememberSaveable { mutableStateOf("") }
    BackHandler { onBack() }
    Column(modifier.fillMaxSize().padding(vertical = 16.dp)) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
            Text(stringResource(R.string.auth_name_title), style = MaterialTheme.typography.headlineSmall)
        }
        Spacer(Modifier.height(24.dp))
        TermsSection(name, state)
        if (state is CloudHandler.Failed) {
            Text(stringResource(R.string.error), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
        }
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = { onContinue(name.value) },
            enabled = state != CloudHandler.Loading,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            Text(stringResource(R.string.auth_continue))
        }
    }
}
