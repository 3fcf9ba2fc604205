// The InputStream that ktor's ByteReadChannel.toInputStream makes, under its obfuscated name: the real type.
package io.ktor.utils.io.jvm.javaio

typealias i_2 = java.io.InputStream
