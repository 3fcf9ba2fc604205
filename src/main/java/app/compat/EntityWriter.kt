package app.compat

/** The app-version compatibility check. */
typealias EntityWriter = writer.EntityWriter
