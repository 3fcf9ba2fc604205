package app.anim

/** The object itself, under the name the compiled destinations read it by (INSTANCE). */
internal val SlideTransitions.instance: SlideTransitions get() = this
