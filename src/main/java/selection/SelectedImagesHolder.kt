package selection

/**
 * The user's generated images picked in a try-on tab (UiHelpers.renderTrendTab and renderGrid hand
 * it on): the first commit's ItemCache, whose keys are the picked images (the catalogue's pager
 * page, AnimatedTrendsContent, hands its ItemCache on as this holder).
 */
typealias SelectedImagesHolder = app.items.ItemCache<Any>
