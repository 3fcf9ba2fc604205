package util

/** The destinations' route encoding of a string argument (Uri.encode), as BoundaryFinder gives it. */
typealias RouteEncoder = app.ui.compose3.BoundaryFinder
