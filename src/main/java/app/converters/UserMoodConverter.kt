package app.converters

/** The user_looks.secondOpinion column's converter, as JSON. */
typealias UserMoodConverter = app.state.SessionStateStore
