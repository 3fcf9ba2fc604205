package generation

import app.beltevex.StableDiffusionApi

/**
 * The look generation's remote data source (DI bindings 35 and 36 each build one over the API
 * binding): its calls go through [api]. [variant] is the merged class's role number, 0 here.
 * Nothing in the build calls the generation's operations on it yet; they come with the generation
 * screens that call them.
 */
class StableDiffusionDataSource(val api: StableDiffusionApi, val variant: Int)
