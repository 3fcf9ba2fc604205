package app.ui.compose4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalColorTokens
import app.theme2.LocalIcons

/** Small tinted icon used as the content of an AnimatedVisibility. */
val AnimatedIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        modifier = Modifier.size(18.dp),
        painter = painterResource(LocalIcons.current.animatedIcon),
        contentDescription = null,
        tint = LocalColorTokens.current.colorWhite,
    )
}
