package ob

/** The nav host's destination saver, under the package the nav host names it by. */
typealias DestinationSaver = navigation.DestinationSaver
