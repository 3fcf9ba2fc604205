package fa

/** A segmentation preset's UI model under its compiled name (id, text), as ConfigViewModel builds it. */
typealias n_2 = app.generate.SegmentationPresetUiModel
