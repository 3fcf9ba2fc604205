package looks

/** A look tag as stored. */
typealias Tag = app.calendar.entity.UserLookTagEntity
