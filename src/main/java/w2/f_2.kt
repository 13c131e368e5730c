package w2

/** The knob progress listener under its obfuscated name. */
typealias f_2 = regulator.RegulatorListener
