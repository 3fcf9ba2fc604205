package styles

/**
 * The camera destination's own style: app.animation.FadeTransitions, the app's destination style
 * (500 ms fade in and out) that no other destination names.
 */
typealias CameraScreenStyle = app.animation.FadeTransitions
