package app.factory

/** The gallery view model's interactor, which the DI graph builds as [app.images.GalleryRepository]. */
typealias GalleryInteractor = app.images.GalleryRepository
