package fashion.ui.model

/** The mood of a look (UserLookUiModel.mood mirrors UserLookEntity.mood); CLEAR is no mood. */
typealias ClearAction = calendar.remote.Mood
