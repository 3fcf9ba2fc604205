package app.bootstrap

import app.image.model.Image2
import app.image.model.toImageRequest
import coil.Coil
import coil.ImageLoader
import java.util.ArrayList

// AppBootstrap's prefetchItems (ItemsLambda's body), moved from the companion of the left-out
// LibraryAppBootstrap, where R8 had merged it; its toImageRequestWithFallback is
// Image2.toImageRequest (the URL, else the object in Firebase Storage).

        /**
         * Runs an image request for each model.
         */
        suspend fun AppBootstrap.prefetchItems(
            models: ArrayList<*>,
        ) {
            val bootstrap = this
            models.forEach { model ->
                val imageLoader: ImageLoader = Coil.imageLoader(bootstrap.context)
                imageLoader.execute(
                    (model as Image2)
                        .toImageRequest(
                            context = bootstrap.context
                        )
                        .build(),
                )
            }
        }
