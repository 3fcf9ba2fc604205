package viewer

import fashion.ui.model.StylingIdeaUiModel

/** A styling idea's images (its tips' images), under the name the viewer reads them by. */
val StylingIdeaUiModel.images get() = tipTexts
