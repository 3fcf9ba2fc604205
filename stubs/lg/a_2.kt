// SLF4J's Logger under its obfuscated name: the real org.slf4j.Logger.
package lg

typealias a_2 = org.slf4j.Logger
