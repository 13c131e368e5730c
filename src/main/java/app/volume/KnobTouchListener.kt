package app.volume

/** The knob press handler that locks the pager, under the name the fragment uses. */
typealias KnobTouchListener = PagerLockCallback
