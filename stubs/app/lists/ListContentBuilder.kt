// Made-up name of androidx.compose.foundation.lazy.LazyListScope's item with its defaults
// (LazyListScope.item$default in compiled form): mask bit 1 leaves the key null, bit 2 the
// content type.
package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object ListContentBuilder {
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: ComposableLambda, mask: Int) {
        scope.item(if ((mask and 1) != 0) null else key, null) { content.invoke(this, currentComposer, 0) }
    }
}
