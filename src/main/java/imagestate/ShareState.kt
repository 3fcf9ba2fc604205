package imagestate

/**
 * Progress of sharing images (ImageLoader.state): reset to IdleState when a share starts, then
 * SuccessState, CancelledState or a new ErrorState, so each failure is seen as a new value.
 */
sealed interface ShareState {
    data object IdleState : ShareState

    data object SuccessState : ShareState

    data object CancelledState : ShareState

    class ErrorState : ShareState
}
