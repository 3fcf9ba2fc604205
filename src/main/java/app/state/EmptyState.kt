package app.state

/** The gallery's share state (ImageLoader's ShareState), at first ShareState.IdleState. */
typealias EmptyState = imagestate.ShareState
