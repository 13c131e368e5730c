package app.state

/** The knob-tap listener under the name VolumeFragment uses. */
typealias StateModel = regulator.KnobClickListener
