package image.state

/** The options of an image compression, under the name the look creator gives them. */
typealias CompressionOptions = app.image.compress.PerformanceOptions
