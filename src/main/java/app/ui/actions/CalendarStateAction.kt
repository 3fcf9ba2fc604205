package app.ui.actions

/**
 * The version layer's two actions under the name `ContentLambda` kind 7 gives them: the first
 * commit's TosRunner over the try-on navigator that `TosScreenContent` hands the layer (kind 0
 * opens the Play Store, kind 1 the feedback email).
 */
typealias CalendarStateAction = app.launch.TosRunner
