package app.ui.common

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.image.model.Image
import app.image.model.toImageRequest
import coil.request.ImageRequest

/** The try-on blocks' card helpers that the block item slots (ScreenSlotRenderer) call. */
object ComposeUtils {

    /** The request that loads [image] (a served or stored picture) in [context]. */
    @JvmStatic
    fun imageRequest(image: Image, context: Context): ImageRequest = image.toImageRequest(context).build()

    /** A card's shape: [modifier] clipped to rounded corners. */
    @JvmStatic
    fun cardModifier(modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(12.dp))
}
