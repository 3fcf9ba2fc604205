// compose-destinations' DestinationStyle and Direction under their obfuscated names (e_2 the style a destination returns, i_2 the direction a route builder returns).
package re

typealias e_2 = com.ramcosta.composedestinations.spec.DestinationStyle

typealias i_2 = com.ramcosta.composedestinations.spec.Direction
