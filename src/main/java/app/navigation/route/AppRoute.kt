package app.navigation.route

/** A route the app can start on or be sent to: one of its destinations. */
typealias AppRoute = com.ramcosta.composedestinations.spec.DestinationSpec<*>
