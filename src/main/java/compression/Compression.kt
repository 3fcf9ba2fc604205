package compression

import app.image.compress.CompressImageResult

/** The options of an image compression (app.image.compress.PerformanceOptions). */
typealias CompressionOptions = app.image.compress.PerformanceOptions

/** A compression that gave a compressed copy: CompressImageResult.Loaded. */
typealias CompressionSuccess = CompressImageResult.Loaded

/** The compressed copy's file name. */
val CompressImageResult.Loaded.name: String get() = fileName
