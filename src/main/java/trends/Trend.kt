package trends

/** A trend is one try-on of the client configuration. */
typealias Trend = app.tryon.model.TryOnItem
