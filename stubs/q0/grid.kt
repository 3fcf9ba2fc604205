// Stand-ins for the R8-renamed androidx.compose.foundation.lazy.grid types.
package q0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

typealias j_2 = LazyGridItemScope
