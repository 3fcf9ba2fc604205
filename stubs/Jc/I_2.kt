// Facebook SDK's user settings under their obfuscated name: c is whether app events are logged automatically.
package Jc

import com.facebook.FacebookSdk

object I_2 {
    @JvmStatic
    fun c(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
