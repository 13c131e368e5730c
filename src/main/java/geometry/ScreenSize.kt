package geometry

/** The screen size (width, height) in pixels, as a Kotlin Pair. */
typealias ScreenSize = Pair<Int, Int>
