// Facebook SDK's InstrumentData.Type (the kind of a crash, ANR or analysis report) under its obfuscated name: the real enum.
package ad

typealias a_2 = com.facebook.internal.instrument.InstrumentData.Type
