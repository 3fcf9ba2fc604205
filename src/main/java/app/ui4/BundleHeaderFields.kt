package app.ui4

/** The bundle group's title under R8's field name, as UiUtils.BundleHeader reads it. */
internal val U7.b_2.a: String get() = title
