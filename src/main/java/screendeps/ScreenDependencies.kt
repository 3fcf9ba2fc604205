package screendeps

/** What the generation screen's destination requires from its dependencies: its navigator. */
typealias GenerationScreenDependency = app.events.TapEvent

/** What the generation viewer's destination requires from its dependencies: its navigator. */
typealias GalleryViewerDependency = app.events.ScrollEvent
