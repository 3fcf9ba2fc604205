package ui.section

/** One page of the onboarding pager: a general page or the subscription page. */
sealed interface SectionItem
