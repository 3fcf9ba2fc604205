package app.outfits

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import app.clicks.GeneratedImageCell
import selection.SelectedImagesHolder

/**
 * An image of the generated images grid (GridContentLambda kind 1, one grid item an image): the
 * loaded image at the item's index, handed to [onImageClick] when tapped, or in selection mode
 * ([selectionMode]) chosen or un-chosen in the selection ([getSelectedImagesHolder]). The other
 * values are what the grid hands on (its state, the context). Kind 1 is the only kind made.
 */
class ComposeSlotLambda(
    private val images: LazyPagingItems<*>,
    private val state: State<Any?>,
    private val getSelectedImagesHolder: Function0<*>,
    private val context: Context,
    private val onImageClick: Function1<*, *>,
    private val selectionMode: MutableState<Any?>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val image = images[(index as Number).toInt()]
        (@Composable { GeneratedImageCell(image, onImageClick as (Any?) -> Unit, selection = getSelectedImagesHolder() as? SelectedImagesHolder, selecting = selectionMode.value == true) } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
