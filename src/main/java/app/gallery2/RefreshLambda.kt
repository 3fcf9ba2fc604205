package app.gallery2

/**
 * Sends the force flag to eventChannel with a lambda that builds the query pager flow.
 */
class RefreshLambda(
    val viewModel: GalleryViewModel,
    val force: Boolean,
    val query: String?
){
    suspend fun run(){
        viewModel.eventChannel.send(
            force
        ) { PagerFactoryLambda(viewModel, query)() }
    }
}
