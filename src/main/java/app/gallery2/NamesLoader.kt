package app.gallery2

import app.image.model.NetworkImage

class NamesLoader(
    val viewModel: GalleryViewModel,
    val items: List<NetworkImage>
){
    /**
     * Items with a null imageId are dropped, so fewer names than items may come back.
     */
    suspend fun run(): Any? {
        val ids = items.mapNotNull { it.imageId }
        return viewModel.galleryInteractor.repository.getImageNames(ids)
    }
}
