package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** The string resource in the current configuration's language. */
@Composable
fun getStringResource(id: Int): String = stringResource(id)

/** The same from code that holds the composer itself. */
@Suppress("UNCHECKED_CAST")
fun getStringResource(id: Int, composer: Composer): String {
    val content: @Composable () -> String = { stringResource(id) }
    return (content as (Composer, Int) -> String)(composer, 1)
}

/** The string resource with its format arguments filled in. */
@Composable
fun getFormattedStringResource(id: Int, vararg formatArgs: Any): String = stringResource(id, *formatArgs)
