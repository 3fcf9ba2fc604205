package app.screen2

import fashion.ui.model.StylingIdeaUiModel

/**
 * Whether a share flow asked the look screen to open its second-opinion block: only an explicit
 * true opens it (the screen reads it as `value == true`).
 */
typealias LookShareInfo = Boolean

/** The styling idea a tips share flow asked the footer to scroll to, and its index in the footer list. */
data class TipsShareFlowInfo(val target: StylingIdeaUiModel?, val itemIndex: Int)

typealias TipsShareInfo = TipsShareFlowInfo
