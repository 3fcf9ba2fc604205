package app.userprofile

/** The user's profile as the subscription checks see it: the Room `profile` row. */
typealias ProfileInfo = app.profile.entity.SubscriptionResult
