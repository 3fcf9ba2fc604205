package app.gallery2

/**
 * Sends the force flag to commandChannel with a lambda that builds the getMyPhotosPagerFlow pager.
 */
class ResetLambda(
    val viewModel: GalleryViewModel,
    val force: Boolean
){
    suspend fun run(){
        viewModel.commandChannel.send(
            force
        ) { PagerSourceLambda(viewModel)() }
    }
}
