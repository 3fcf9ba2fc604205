// R8-merged facade under its obfuscated name: its library members (coil size multiplier, immutable lists, IntOffset, material3 button colors, MutableStateFlow, compose-destinations' result back navigator).
package Kc

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.result.ResultBackNavigator
import app.analytics.flush.rememberResultDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import coil.decode.DecodeUtils
import coil.size.Scale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

object k_2 {
    /** coil DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale) */
    @JvmStatic
    fun A(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)

    /** ButtonDefaults.buttonColors(containerColor, contentColor), the disabled colors being the library's defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(containerColor: Long, contentColor: Long, composer: Composer, changed: Int): ButtonColors {
        val colors: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
        }
        return (colors as (Composer, Int) -> ButtonColors)(composer, 1)
    }

    /** IntOffset(x, y) in its packed form. */
    @JvmStatic
    fun j(x: Int, y: Int): Long = IntOffset(x, y).packedValue

    /** MutableStateFlow(null) */
    @JvmStatic
    fun <T> o(): MutableStateFlow<T?> = MutableStateFlow(null)

    /** compose-destinations' resultBackNavigator(destination, resultType, navController, navBackStackEntry). */
    @JvmStatic
    @Composable
    fun <R> Q(destination: DestinationSpec<*>, resultType: Class<R>, navController: NavController, navBackStackEntry: NavBackStackEntry): ResultBackNavigator<R> =
        rememberResultDestination(destination, resultType, navController, navBackStackEntry)

    /** items.toImmutableList() */
    @JvmStatic
    fun <T> V(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
}
