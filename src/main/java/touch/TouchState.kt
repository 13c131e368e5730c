/*
 * Aliases for Kotlin's mutable float and boolean boxes, which let lambdas change shared touch
 * state.
 */
package touch

import kotlin.jvm.internal.Ref

/** Touch values shared by one listener's events, as Kotlin Ref holders. */
typealias TouchState = Ref.FloatRef

typealias ScrollTouchState = Ref.BooleanRef
