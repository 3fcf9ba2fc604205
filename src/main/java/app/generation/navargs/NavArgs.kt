package app.generation.navargs

/** The generation screen's argument types under the names the picker's navigator imports. */
typealias ImageWrapperNavArgs = navargs.ImageWrapperArgType
typealias GenerationTypeNavArgs = navargs.ParcelItemArgType
