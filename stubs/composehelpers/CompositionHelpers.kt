// Made-up name of the R8-outlined composite-key-hash step (S.C_2.u): remembers the hash and applies it to the node through the setter (ComposeUiNode.SetCompositeKeyHash).
package composehelpers

import androidx.compose.runtime.Composer

object CompositionHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<Any?, Int, Unit>) =
        S.C_2.u(hash, composer, key, setter)
}
