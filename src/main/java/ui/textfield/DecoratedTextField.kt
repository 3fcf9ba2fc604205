/*
 * Supplies a decoration lambda for a Material 3 text field: invoke receives the inner field and
 * passes it, along with the held state and options, to TextFieldDefaults.DecorationBox. Optional
 * slots become ContentLambda or FieldDecoration objects only when their input is non-null, so a
 * null placeholder, label or icon leaves that slot empty. isFocused is read during composition, so
 * a change to it recomposes the label and icon decorations.
 */
package ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import design.textFieldColors

@OptIn(ExperimentalMaterial3Api::class)
class DecoratedTextField(
    private val state: MutableState<TextFieldValue>,
    private val placeholder: String?,
    private val textStyle: TextStyle,
    private val label: String?,
    private val isError: Boolean,
    private val iconResId: Int?,
    private val contentPadding: PaddingValues?,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val trailingIcon: @Composable () -> Unit,
    private val isFocused: MutableState<Boolean>,
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        TextFieldDefaults.DecorationBox(
            value = state.value.text,
            innerTextField = innerTextField,
            singleLine = singleLine,
            enabled = enabled,
            interactionSource = interactionSource,
            visualTransformation = visualTransformation,
            placeholder = placeholder?.let {
                ContentLambda(0, it, textStyle)
            },
            isError = isError,
            label = label?.let {
                // The label passes its string with 0 and the icon below passes its resource id
                // with 1, each with the current error and focus flags.
                FieldDecoration(isError, isFocused.value, it, 0)
            },
            leadingIcon = iconResId?.let {
                FieldDecoration(isError, isFocused.value, it, 1)
            },

            colors = textFieldColors(),
            trailingIcon = trailingIcon,
            contentPadding = contentPadding
                ?: if (label == null) {
                    // Without an explicit contentPadding, a null label picks the no-label padding,
                    // and any label string, even an empty one, picks the with-label padding.
                    TextFieldDefaults.contentPaddingWithoutLabel()
                } else {
                    TextFieldDefaults.contentPaddingWithLabel()
                },
        )
    }
}
