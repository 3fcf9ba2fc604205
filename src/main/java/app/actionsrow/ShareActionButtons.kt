/*
 * Lays out the share sheet's action row: an outlined Save and a filled Share button splitting the
 * width, plus a text button labelled with the outfit_library_delete string only when
 * showLookAction is true.
 */
package app.actionsrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zentenix.fashion.R

/**
 * The share sheet's buttons: Save and Share, and, when the sheet holds one look, the look's action
 * (its forced delete, ActionDispatcher kind 28).
 */
@Composable
fun ShareActionButtons(
    modifier: Modifier?,
    onSave: () -> Unit,
    onShare: () -> Unit,
    showLookAction: Boolean,
    onLookAction: kotlin.jvm.functions.Function0<Any?>,
) {
    // A null modifier falls back to the plain Modifier, so fillMaxWidth and the padding always
    // apply.
    Row((modifier ?: Modifier).fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Both weight(1f) buttons share equally whatever width the 8 dp gaps and the optional
        // third button leave.
        OutlinedButton(onClick = onSave, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.save)) }
        Button(onClick = onShare, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.share)) }
        // onLookAction returns Any?, so the lambda drops its result to fit onClick's () -> Unit.
        if (showLookAction) TextButton(onClick = { onLookAction.invoke() }) { Text(stringResource(R.string.outfit_library_delete)) }
    }
}
