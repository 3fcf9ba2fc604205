package app.converters

/** The user_looks.imageResource column's converter: where the look's image is stored, as JSON. */
typealias ImageResourceConverter = app.state.MainStateStore
