/*
 * Stops swiping on the home activity's view pager while a control is pressed and allows it again
 * on release, which also shows an interstitial if one is ready. Kinds 0 and 1 behave the same.
 */
package app.volume

import android.widget.Toast
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity
import widget.PressListener
import logging.DebugLog

// Locks the home pager while the control is pressed and unlocks it on release
class PagerLockCallback(
    val fragment: EqualizerFragment,
    val kind: Int
) : PressListener {
    /**
     * fragment.context must be a HomeActivity, or the cast throws.
     */
    override fun enableUserInput() {
        when (kind) {
            0 -> {
                (fragment.context as HomeActivity).binding.viewPager
                    .setUserInputEnabled(true)
                (fragment.context as HomeActivity). showInterstitialIfReady()

            }

               1 -> {
                (fragment.context as HomeActivity).binding.viewPager
                    .setUserInputEnabled(true)
                (fragment.context as HomeActivity). showInterstitialIfReady()

            }
            else -> {
                // For other kinds, release only logs.
                DebugLog.log(arrayOf<Any>())
            }
        }

    }

    override fun disableUserInput() {
        when (kind) {
            1, 0 -> {
                (fragment.context as HomeActivity).binding.viewPager
                    .setUserInputEnabled(false)
            }
            else -> {
                // For other kinds, a press shows a short toast and does not lock the pager.
                Toast.makeText(fragment.context, "onpress", Toast.LENGTH_SHORT).show()
            }

        }
    }
}
