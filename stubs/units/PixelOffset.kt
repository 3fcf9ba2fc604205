// Made-up name of androidx.compose.ui.unit.IntOffset (its constructor takes the packed value).
package units

import androidx.compose.ui.unit.IntOffset

typealias PixelOffset = IntOffset
