package app.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zentenix.fashion.R
import o0.composeIn

/**
 * The try-again button of a failed load (declared in no file; written from its one caller,
 * `ContentLambda` kind 9, the try-on catalogue's row for a failed load of the user's generated
 * images, in compiled form with an explicit composer). The caller gives only [modifier] and
 * [onClick]; the three parameters between them stay at their defaults ([defaults] bits 1 to 3)
 * and no line shows what they are, so they are not read.
 */
fun ActionButton(
    modifier: Modifier?, second: Any?, third: Any?, fourth: Any?, onClick: Function0<*>, composer: Composer,
    changed: Int, defaults: Int,
) {
    composeIn(composer) { ActionButton(modifier ?: Modifier) { onClick.invoke() } }
}

@Composable
private fun ActionButton(modifier: Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.retry)) }
}
