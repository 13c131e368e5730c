/*
 * Forwards position unchanged to the given fragment's presetAdapter; no bounds check is made here.
 */
package helpers

import app.volume.EqualizerFragment

/** Marks preset row [position] as the selected one in the preset list. */
fun onPresetSelected(fragment: EqualizerFragment, position: Int) {
    fragment.presetAdapter.setSelectedPosition(position)
}
