// Ktor's byte channels under their obfuscated names (s_2 the read side, o_2 the write side, n_2 the channel that is both; Ktor 2's ByteBufferChannel is Ktor 3's ByteChannel): each is the real type.
package io.ktor.utils.io

typealias s_2 = ByteReadChannel
typealias o_2 = ByteWriteChannel
typealias n_2 = ByteChannel
