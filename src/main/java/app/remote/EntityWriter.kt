package app.remote

/** The profile's remote data source. */
typealias EntityWriter = writer.EntityWriter
