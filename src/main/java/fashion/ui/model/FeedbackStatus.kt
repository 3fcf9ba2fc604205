package fashion.ui.model

/** The user's feedback on a styling tip (its wire name is FeedbackStatus). */
typealias FeedbackStatus = calendar.remote.Feedback
