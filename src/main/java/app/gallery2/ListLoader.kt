package app.gallery2

import app.image.model.NetworkImage
import kotlinx.coroutines.CoroutineScope

class ListLoader(
    val viewModel: GalleryViewModel,
    val ids: List<NetworkImage>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The image list goes to eventChannel.execute; the deletion is passed as a lambda.
        viewModel.eventChannel.execute(
            ids
        ) { NamesLoader(viewModel, ids).run() }
    }
}
