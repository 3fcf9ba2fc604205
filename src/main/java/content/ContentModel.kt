package content

/** The trend-info screen's content: the try-on's detailed info (title, image, descriptions, images). */
typealias ContentModel = app.tryon.model.DetailedInfo
