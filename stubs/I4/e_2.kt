// material3 ButtonColors as a text button takes them, under its obfuscated name: e_2(colors) is [colors] with no
// container colour (the sign-in sheet's last button, a text button).
package I4

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

fun e_2(colors: ButtonColors): ButtonColors = colors.copy(containerColor = Color.Transparent)
