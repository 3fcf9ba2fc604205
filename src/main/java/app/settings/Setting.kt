package app.settings

/** A switchable setting, known by its key. */
class Setting(val key: String)
