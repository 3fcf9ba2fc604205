package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A message label: the icon [icon] in [tint] (a packed colour) beside the [title] and, under it, the
 * [detail] when there is one; [onClick], when given, makes the label clickable. The sign-in screen's
 * snackbar shows its "title|detail" message with it (AuthContentRenderer kind 0), called in compiled
 * form with an explicit composer. Its look is not in the code: it is written in its plainest form.
 */
fun labelText(
    modifier: Modifier,
    icon: Int,
    tint: Long,
    title: String,
    detail: String?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    (@Composable { LabelText(modifier, icon, Color(tint.toULong()), title, detail, onClick) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun LabelText(modifier: Modifier, icon: Int, tint: Color, title: String, detail: String?, onClick: (() -> Unit)?) {
    Surface(
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
            Column {
                Text(title, style = MaterialTheme.typography.bodyMedium)
                if (detail != null) Text(detail, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
