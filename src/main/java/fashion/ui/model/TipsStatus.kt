package fashion.ui.model

/** The processing state of a look's tips, second opinion and ideas, as the backend reports it. */
typealias TipsStatus = calendar.remote.GeneralUserLookStatus
