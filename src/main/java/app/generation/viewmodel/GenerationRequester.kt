package app.generation.viewmodel

/** The generation screen's requester (DI case 9 builds it as GenerationRepository) under the name the view model uses. */
typealias GenerationRequester = app.generation.GenerationRepository
