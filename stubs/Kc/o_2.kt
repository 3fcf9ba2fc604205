// R8-merged facade under its obfuscated name: its library members (coroutine context sum, resource font loading, Room query).
package Kc

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.content.res.ResourcesCompat
import androidx.room.RoomSQLiteQuery
import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zentenix.fashion.R
import o0.composeIn

object o_2 {
    /**
     * The outfit full view's body, the app's own composable that R8 merged here (UiUtils.LooksPagerScreen hands on to
     * it; written in app.ui4.LooksPagerContent).
     */
    @JvmStatic
    fun k(
        modifier: Modifier?, controller: o9.d_2, navigator: vb.c_2, getViewModel: Function0<*>, getRecipient: Function0<*>,
        composer: Composer, changed: Int,
    ) = app.ui4.LooksPagerContent(modifier, controller, navigator, getViewModel, getRecipient, composer, changed)

    /** first + second */
    @JvmStatic
    fun G(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** The typeface of a resource font (androidx.core ResourcesCompat); a font that cannot be read is an error. */
    @JvmStatic
    fun s(font: ResourceFont, context: Context): Typeface =
        ResourcesCompat.getFont(context, font.resId) ?: throw IllegalStateException("Unable to load font $font")

    /** RoomSQLiteQuery.acquire(sql, argCount) */
    @JvmStatic
    fun t(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)

    /**
     * The app's top bar (its own composable, which R8 merged into this class): a back button, its icon [iconRes]
     * (ic_back when none is given), that calls [onBack], then [title]. Slots 2, 3, 5, 7 and 8 are not read here.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, title: String?, unused2: Any?, unused3: Any?, iconRes: Int, unused5: Any?, onBack: Function0<*>?,
        unused7: Any?, unused8: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(if (defaults and 1 == 0 && modifier != null) modifier else Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(painterResource(if (iconRes != 0) iconRes else R.drawable.ic_back), stringResource(R.string.back))
                    }
                }
                if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
            }
        }
        composeIn(composer, content)
    }
}
