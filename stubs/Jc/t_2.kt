// Facebook SDK's FacebookSdk under its obfuscated name: a is its application context, h whether a logging behaviour is on.
package Jc

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior

object t_2 {
    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun h(behavior: LoggingBehavior): Boolean = FacebookSdk.isLoggingBehaviorEnabled(behavior)
}
