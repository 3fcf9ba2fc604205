package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * The authentication screens' text field (declared in no file; written from its callers,
 * UiUtils.EmailLinkStatus through C.d_2.c with a TextFieldValue state, and AppHelpersKt's terms
 * section by name with a String state): the text of [value] under [label]; [isError] marks it
 * refused, with [message] under it.
 */
@Composable
fun EmailTextField(value: MutableState<*>, label: String, isError: Boolean, message: String) {
    @Suppress("UNCHECKED_CAST")
    val state = value as MutableState<Any?>
    val supportingText: (@Composable () -> Unit)? = if (message.isNotEmpty()) ({ Text(message) }) else null
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
    when (val text = state.value) {
        is TextFieldValue -> OutlinedTextField(
            value = text, onValueChange = { state.value = it }, label = { Text(label) }, isError = isError,
            supportingText = supportingText, singleLine = true, keyboardOptions = keyboardOptions, modifier = modifier,
        )
        else -> OutlinedTextField(
            value = text as String, onValueChange = { state.value = it }, label = { Text(label) }, isError = isError,
            supportingText = supportingText, singleLine = true, keyboardOptions = keyboardOptions, modifier = modifier,
        )
    }
}
