/*
 * Small helpers for the edge lighting screen. One copies an array into a new ArrayList, and the
 * other moves the border view's hole by one joystick step while clamping its centre.
 */
@file:JvmName("ViewHelpersKt")
@file:JvmMultifileClass

package app.utils

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity

fun <T> arrayListOf(elements: Array<T>): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

/**
 * Moves the border hole by (dx, dy), keeping its centre on the screen: 0 to the screen width
 * across, 0 to the screen height plus both bars down, as the hole joystick does.
 */
fun moveBorderHole(activity: LightingActivity, dx: Float, dy: Float) {
    val borderView = activity.getBinding().borderLayID
    // The vertical limit adds both bar heights to the screen height. A 2000 px screen with a 100
    // px navigation bar and a 50 px status bar allows y up to 2150.
    val maxY = activity.screenSize.second + activity.navigationBarHeight + activity.statusBarHeight
    val x = (borderView.holeCenterX + dx).coerceIn(0f, activity.screenSize.first.toFloat())
    val y = (borderView.holeCenterY + dy).coerceIn(0f, maxY.toFloat())
    borderView.setHoleCenter(x, y)
}
