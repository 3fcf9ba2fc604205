/*
 * Returns, on each invoke, the activity's current anonymity flag from its auth repository when
 * value is 0, and otherwise the activity's main nav host.
 */
package app.main.ui

import com.zentenix.fashion.feature.navigation.impl.MainActivity
import kotlin.jvm.functions.Function0

class MainScreenProvider(
    val activity: MainActivity,

    val value: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (value) {
            0 -> activity.authenticationRepository.isAnonymous()
            else -> activity.mainNavHost
        }
    }
}
