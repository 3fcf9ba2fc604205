// Obfuscated name of kotlinx.serialization.encoding.Encoder, as the hand-written serializers import it.
@file:Suppress("ClassName")

package app.parse

typealias B_2 = kotlinx.serialization.encoding.Encoder
