package looks

/** A look as stored. */
typealias Look = app.calendar.entity.UserLookEntity
