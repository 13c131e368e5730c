package controls

/** The equalizer knob handler (bass boost 0, virtualizer 1, taps 2/3) under the name the fragment uses. */
typealias ProgressCallbacks = app.rating.EffectKnobListener
