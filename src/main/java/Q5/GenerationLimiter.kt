/*
 * Lets this package name app.limits.GenerationLimiter directly, through a type alias only.
 */
package Q5

typealias GenerationLimiter = app.limits.GenerationLimiter
