package app.outfit3

import fashion.ui.model.UserLookUiModel

/** The look that the outfit full view shows and hands to its observation (DispatchAction kind 23). */
typealias Look = UserLookUiModel
