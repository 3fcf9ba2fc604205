// Compose's Saver(save, restore) under its obfuscated name (an R8-merged lambda class; kind 7 is the saver): save and restore hand on to the two functions.
package o3

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
class j_2(val kind: Int, private val save: Function2<*, *, *>, private val restore: Function1<*, *>) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (save as Function2<SaverScope, Any?, Any?>).invoke(this, value)

    override fun restore(value: Any): Any? = (restore as Function1<Any, Any?>).invoke(value)
}
