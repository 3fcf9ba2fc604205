package looks

import app.dispatch.SwitchingHolder
import kotlinx.coroutines.CoroutineDispatcher
import ze.c_2

/**
 * The look generation's controller (DI binding 35, read by the graph as `images.ImageRepository`):
 * it holds the provider of the status ping controller (binding 36), the generation repository (the
 * data source with its dispatchers) and the IO dispatcher its work runs on. Nothing in the build
 * calls its operations yet; they come with the generation screens that call them.
 */
class GenerateLookController(
    val pingControllerProvider: c_2,
    val stableDiffusionRepository: SwitchingHolder,
    val ioDispatcher: CoroutineDispatcher,
)

/** The generation status ping controller (DI binding 36), over its own remote data source. */
class GenerateLookPingController(val stableDiffusionDataSource: generation.StableDiffusionDataSource)
