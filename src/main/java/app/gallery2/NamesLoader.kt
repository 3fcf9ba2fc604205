package app.gallery2

import app.image.model.NetworkImage

class NamesLoader(
    val viewModel: GalleryViewModel,
    val items: List<NetworkImage>
){
    /**
     * Deletes the images (GeneratedImagesRepository.syncImages): on the backend, then their rows.
     */
    suspend fun run(): Any? {
        val ids = ArrayList<NetworkImage?>(items)
        return viewModel.galleryInteractor.generatedImagesRepository.syncImages(ids)
    }
}
