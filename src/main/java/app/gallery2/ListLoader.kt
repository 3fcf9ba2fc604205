package app.gallery2

import app.image.model.NetworkImage

class ListLoader(
    val viewModel: GalleryViewModel,
    val ids: List<NetworkImage>
){
    suspend fun run(){
        // The image list goes to eventChannel.execute; the names lookup is passed as a lambda.
        viewModel.eventChannel.execute(
            ids
        ) { NamesLoader(viewModel, ids).run() }
    }
}
