package app.share

/** The expanded share sheet's close action under the name ImagesSelectedHandler makes it by: LaunchAction (scope, on close, sheet state, kind). */
typealias CloseSheetAction = LaunchAction
