package looks

/** A look's link to one of its tags, as stored. */
typealias LookTagCrossRef = app.calendar.entity.UserLookTagCrossRef
