package analytics

/** The image origin of a share or save, as the image loader and share actions name it. */
typealias ImageOrigin = analytics.events.EventOrigin
