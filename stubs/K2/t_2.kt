// The save half of navigation-compose's NavControllerSaver under its obfuscated name: a is the shared instance.
package K2

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class t_2 private constructor() : Function2<SaverScope, NavHostController, Bundle?> {
    override fun invoke(scope: SaverScope, controller: NavHostController): Bundle? = controller.saveState()

    companion object {
        @JvmField
        val a = t_2()
    }
}
