package compatibility

/** The backend's compatibility check (checkCompatibilityVersion). */
typealias CompatibilityRepository = app.beltevex.StableDiffusionApi
