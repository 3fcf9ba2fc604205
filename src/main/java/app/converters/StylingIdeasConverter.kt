package app.converters

/** The user_looks.stylingIdeas column's converter, as JSON. */
typealias StylingIdeasConverter = app.state.LegacyStateStore
