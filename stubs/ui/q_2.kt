// The coil-compose facade u3.q_2 under the other obfuscated name some files use: each member hands on to u3.q_2.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object q_2 {
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Any?, error: Any?, composer: Composer, changed: Int, defaults: Int) =
        u3.q_2.b(model, contentDescription, modifier, placeholder, error, composer, changed, defaults)

    @JvmStatic
    fun e(model: Any?, contentDescription: String?, modifier: Modifier?, loading: Any?, error: Any?, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) =
        u3.q_2.e(model, contentDescription, modifier, loading, error, contentScale, composer, changed, defaults)
}
