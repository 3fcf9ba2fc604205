// R8-merged lambda class in Ae: kind 1 closes a ktor engine when the client's job ends; kind 12 is navigation-compose's NavControllerSaver restore.
package Ae

import android.content.Context
import android.os.Bundle
import io.ktor.client.engine.HttpClientEngine

class i_2(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> (target as HttpClientEngine).close()
        else -> K2.u_2(target as Context, 0).invoke().apply { restoreState(p1 as Bundle?) }
    }
}
