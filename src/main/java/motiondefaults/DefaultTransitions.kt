package motiondefaults

/** The transition that content changes with when its caller gives none of its own (AnimationDefaults). */
typealias DefaultTransitions = transitions.AnimationDefaults
