package v5

/** The obfuscated name of the share origin that the share chooser hands to its receiver. */
typealias o_2 = analytics.events.EventOrigin
