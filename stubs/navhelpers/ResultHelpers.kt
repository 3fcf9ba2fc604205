// compose-destinations' result helpers (ResultCommonsKt) under the invented name ResultHelpers, called with an explicit composer: each hands on to the real composable.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package navhelpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.resultBackNavigator
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationSpec

object ResultHelpers {

    /** resultBackNavigator(destination, resultType, navController, navBackStackEntry). */
    @JvmStatic
    fun <R> backNavigator(
        destination: DestinationSpec<*>,
        resultType: Class<R>,
        navController: NavController,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
    ): ResultBackNavigator<R> {
        val body: @Composable () -> ResultBackNavigator<R> = {
            resultBackNavigator(destination, resultType, navController, navBackStackEntry)
        }
        // The lambda runs with 0 as its changed flags, whereas a call from compiled composable
        // code hands on what its caller knew about the arguments.
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, ResultBackNavigator<R>>).invoke(composer, 0)
    }

    /** resultRecipient(navBackStackEntry, originType, resultType). */
    @JvmStatic
    fun <D : DestinationSpec<*>, R> recipient(
        navBackStackEntry: NavBackStackEntry,
        originType: Class<D>,
        resultType: Class<R>,
        composer: Composer,
    ): ResultRecipient<D, R> {
        val body: @Composable () -> ResultRecipient<D, R> = {
            resultRecipient(navBackStackEntry, originType, resultType)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, ResultRecipient<D, R>>).invoke(composer, 0)
    }
}
