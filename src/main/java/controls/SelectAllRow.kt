package controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zentenix.fashion.R

/** A sheet's Select all / Deselect all over its items, [checked] while all are chosen; a tap runs [onClick]. */
@Composable
fun SelectAllRow(modifier: Modifier, onClick: () -> Unit, checked: Boolean) {
    Row(
        modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(if (checked) R.string.share_deselect_all else R.string.share_select_all))
        Checkbox(checked = checked, onCheckedChange = { onClick() })
    }
}
