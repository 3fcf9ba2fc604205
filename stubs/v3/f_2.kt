// coil.decode.DataSource under its obfuscated name: the real enum.
package v3

typealias f_2 = coil.decode.DataSource
