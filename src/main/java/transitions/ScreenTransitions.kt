package transitions

/** The screens' content transition when their caller gives none of its own: the same as AnimationDefaults. */
typealias ScreenTransitions = AnimationDefaults
