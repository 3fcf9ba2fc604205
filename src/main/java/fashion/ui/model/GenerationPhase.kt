package fashion.ui.model

/** The upload state of a look (UserLookUiModel.uploadState mirrors UserLookEntity.uploadState). */
typealias GenerationPhase = app.calendar.entity.LookStatus
