package app.generate

/**
 * The generate-more shake of the progress toolbar (ProgressItem.generateMoreShakeState): ACTIVE
 * while the screen plays the shake with its haptic feedback, IDLE otherwise (the view model's
 * starting value).
 */
enum class SessionState {
    IDLE,
    ACTIVE,
}
