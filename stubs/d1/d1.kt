// Compose vector names under their obfuscated names: ImageVector, and rememberVectorPainter (androidx.compose.ui.graphics.vector).
package d1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

typealias e_2 = ImageVector

object b_2 {
    /** rememberVectorPainter(image) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(image: ImageVector, composer: Composer): VectorPainter {
        val remember: @Composable () -> VectorPainter = { rememberVectorPainter(image) }
        return (remember as (Composer, Int) -> VectorPainter)(composer, 1)
    }
}
