package app.factory

/** The gallery view model's interactor, which the DI graph builds as [PagingRepository]. */
typealias GalleryInteractor = PagingRepository
