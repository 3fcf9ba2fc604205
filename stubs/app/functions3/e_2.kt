// kotlin's five-argument function type under its obfuscated name, as R8 merged it: the member-less
// marker app.functions3.FiveArgAction (the first commit's), which app.functions2.Arity5Lambda implements.
package app.functions3

typealias e_2 = FiveArgAction
