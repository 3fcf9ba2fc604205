/*
 * Returns one of three view-model pieces from the activity, chosen by value: 0 gives the default
 * provider factory, 1 gives the view model store, and any other value gives the default creation
 * extras.
 */
package app.main.ui

import com.zentenix.fashion.feature.navigation.impl.MainActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.r_2

class MainActivityViewModelSource(
    val activity: MainActivity,

    val value: Int
) : r_2(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (value) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
