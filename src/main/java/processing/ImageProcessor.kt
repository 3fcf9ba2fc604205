package processing

import app.beltevex.StableDiffusionApi
import app.util4.SharedHelper

/**
 * The generation's image processing (AppComponent.provideStorageService): the image-processing data
 * source (StableDiffusionApi's variant 0) and the dispatchers its work runs on. Nothing in the
 * build calls its operations yet; they come with the generation screens that call them.
 */
class ImageProcessor(val stableDiffusionApi: StableDiffusionApi, val coroutineDispatchers: SharedHelper)
