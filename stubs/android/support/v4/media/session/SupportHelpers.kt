// Library members the merged package reaches under an invented name: lifecycle's default view-model creation and foundation's border.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package android.support.v4.media.session

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders

object SupportHelpers {
    /** JvmViewModelProviders.createViewModel: the no-argument constructor of the class. */
    @JvmStatic
    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T = JvmViewModelProviders.createViewModel(modelClass)

    /** Modifier.border(width.dp, color, shape) */
    @JvmStatic
    fun border(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}
