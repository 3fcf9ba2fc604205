package app.image.compress

/** Options of an image compression; the compressor reads none today (size and quality are fixed). */
class PerformanceOptions
