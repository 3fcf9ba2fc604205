// lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its obfuscated name: a reads its current owner with an explicit composer.
package E2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        val block: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (block as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
