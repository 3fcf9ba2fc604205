package models

import fashion.ui.model.SecondOpinionUiModel

/** A look's second opinion as MediaHelpers.SecondOpinionSection shows it: the look's model of it. */
typealias SecondOpinion = SecondOpinionUiModel

/** What names the opinion for the section's state (read as its title: the model holds no other id). */
val SecondOpinion.id: String get() = title

/** The opinion's picture: its author's avatar. */
val SecondOpinion.imageUrl: String? get() = authorAvatar?.imageUrl
