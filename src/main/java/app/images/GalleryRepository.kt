package app.images

/** The gallery's interactor as DI binding 7 names it: [app.factory.PagingRepository]. */
typealias GalleryRepository = app.factory.PagingRepository
