package app.options

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import app.analytics.flush.InfoBanner

// Content shown inside an AnimatedVisibility block
val AnimatedVisibilityBlock: @Composable AnimatedVisibilityScope.() -> Unit = {
    InfoBanner(c_2.c)
}
