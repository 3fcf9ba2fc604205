package domain

/** The start-up screen's interactors (authentication, app-version check). */
typealias AppInteractor = writer.EntityWriter
