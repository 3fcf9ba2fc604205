// painterResource under the invented name ui.painterFor that the decompiled Kotlin imports (androidx.compose.ui.res).
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The painter of the drawable resource [id]. */
@Composable
fun painterFor(id: Int): Painter = painterResource(id)
