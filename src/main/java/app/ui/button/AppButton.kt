package app.ui.button

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The app's text button: [text] on a button of [colors], [size] high. */
@Composable
fun AppButton(modifier: Modifier = Modifier, colors: ButtonColors, size: Dp, text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier.height(size), colors = colors) {
        Text(text)
    }
}
