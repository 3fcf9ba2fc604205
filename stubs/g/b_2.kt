// androidx.activity's OnContextAvailableListener under its obfuscated name: a(activity) is onContextAvailable, which the activity calls with itself.
package g

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

interface b_2 : OnContextAvailableListener {
    fun a(context: e.n_2)

    override fun onContextAvailable(context: Context) = a(context as e.n_2)
}
