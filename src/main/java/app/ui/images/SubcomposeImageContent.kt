package app.ui.images

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loading.LoadingIndicator
import theme.LocalAppTheme
import ui.B_2
import ui.h_2

/** Subcompose image state content: a full-size loading indicator styled by the current theme */
val SubcomposeImageContent: @Composable B_2.(h_2) -> Unit = {
  LoadingIndicator(Modifier.fillMaxSize(), 16, LocalAppTheme.current.loaderStyle)
}
