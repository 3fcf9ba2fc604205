package app.looks.model

/** The processing state column of a look (UserLookEntity.processingState). */
typealias LookProcessingState = calendar.remote.GeneralUserLookStatus
