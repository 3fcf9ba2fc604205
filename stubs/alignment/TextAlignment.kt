// Made-up name of androidx.compose.ui.text.style.TextAlign, also built from its Int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package alignment

import androidx.compose.ui.text.style.TextAlign

typealias TextAlignment = TextAlign
