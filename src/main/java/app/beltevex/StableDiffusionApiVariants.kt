package app.beltevex

import app.auth.api.AuthorizedApiHolder
import app.util4.SharedHelper

// The app's remote data sources that R8 merged into StableDiffusionApi, built as the graph builds
// them: the variant names the data source (0 the image processing, 1 and 2 the looks' tips and
// second opinions, 3 the version check, 4 the generated images, 5 the own photos, 6 the profile's
// purchases). Each makes its calls through the one API holder, so each is StableDiffusionApi over it.

fun StableDiffusionApi(apiClient: AuthorizedApiHolder, variant: Int): StableDiffusionApi = StableDiffusionApi(apiClient)

fun StableDiffusionApi(apiClient: AuthorizedApiHolder, coroutineDispatchers: SharedHelper, variant: Int): StableDiffusionApi =
    StableDiffusionApi(apiClient)
