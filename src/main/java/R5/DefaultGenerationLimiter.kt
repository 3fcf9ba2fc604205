/*
 * Lets this package name app.limits.DefaultGenerationLimiter directly, through a type alias.
 */
package R5

typealias DefaultGenerationLimiter = app.limits.DefaultGenerationLimiter
