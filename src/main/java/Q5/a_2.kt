// The obfuscated name under which the generation screen's continuation sheet reads the generation limiter (C4.a_2.e).
package Q5

typealias a_2 = app.limits.GenerationLimiter
