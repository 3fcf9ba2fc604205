// R8-merged facade under its obfuscated name: its library members (coroutine context sum, resource font loading, Room query).
package Kc

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.content.res.ResourcesCompat
import androidx.room.RoomSQLiteQuery
import kotlin.coroutines.CoroutineContext

object o_2 {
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
}
