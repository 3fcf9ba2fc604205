package presets

/**
 * The segmentation presets screen's view model: DI 25, app.feature.outfit.ConfigViewModel, which
 * loads the client configuration's segmentation presets into a UI state as the screen shows them.
 */
typealias SegmentationPresetsViewModel = app.feature.outfit.ConfigViewModel
