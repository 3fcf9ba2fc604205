// R8-merged lambda class in Ae under its obfuscated name; kind 12 (the one the code makes) is navigation-compose's NavControllerSaver restore.
package Ae

import android.content.Context
import android.os.Bundle

class i_2(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        K2.u_2(target as Context, 0).invoke().apply { restoreState(p1 as Bundle?) }
}
