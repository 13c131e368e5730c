/*
 * Routes drag events from SeekBars to one of three behaviours chosen by kind. Two of them set a
 * BorderView's width or top radius, and the third drives an equalizer band slider. For a band
 * slider, dragging moves and relabels a floating BandSliderRow level label. Releasing it writes
 * the new level to EqualizerState.equalizer and reads every band back on a 0..100 scale. Five
 * read-back values are matched against EqualizerState.presetLevels: a match selects that preset,
 * while no match adds a Save row and persists the list and slider values. AppFlags.isSaved and the
 * save-row flag in prefs are read and written together around that row.
 */
package app.lighting

import h9.BandAdapter
import android.util.Log
import android.view.View
import android.widget.SeekBar
import app.home.callbacks.EqualizerState
import app.volume.EqualizerFragment
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.NonScrollingRecyclerView
import flags.AppFlags
import logging.DebugLog
import prefs.prefsOf
import n9.BandSliderRow
import presets.EqListStoreKt.saveList
import unnamed.EqModel
import timber.log.Timber

/**
 * kind picks how target and holder are cast. With 0 or 1, target must be a SeekBar and holder a
 * BorderView. With any other value, target must be a BandSliderRow and holder a BandAdapter. A
 * mismatch throws ClassCastException at the first cast.
 */
class EqSeekBarListener(
    val target: Any,
    val kind: Int,
    val holder: Any
) : SeekBar.OnSeekBarChangeListener {


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (kind) {
            // Width changes only above a quarter of the bar's max. With max 100, progress must
            // exceed 25, and at 25 or below the border keeps its last width.
            0 -> if (progress > (target as SeekBar).max / 4) {
                (holder as BorderView).setWdWidth(progress)
            }

            // Every progress value, including 0, goes to setWdTopRad.
            1 -> {
                (target as SeekBar).max
                DebugLog.log()
                (holder as BorderView).setWdTopRad(progress)
            }

            else -> {
                // A null seekBar leaves the label untouched.
                if (seekBar != null) {
                    // y shrinks as progress grows, so the label rises with the thumb because
                    // Android y grows downward. At progress 100 the first formula gives 0. At 50
                    // it gives half of seekBar.y - seekBar.x - 50.
                    if (progress >= 50) {
                        (target as BandSliderRow).level.y =
                            seekBar.y - seekBar.x - 50f - (seekBar.y - seekBar.x - 50f) * progress / 100
                    } else if (progress < 50) {
                        (target as BandSliderRow).level.y =
                            seekBar.y - seekBar.x - 100f - (seekBar.y - seekBar.x - 100f) * progress / 100f
                    }
                    (holder as BandAdapter).fragment.minBandLevel
                    DebugLog.log()
                    // The progress is mapped onto the min..max band range, then divided by 100.
                    // With min -1500, max 1500 and progress 80: 3000*80/100 = 2400, plus -1500
                    // gives 900, and 900/100 gives 9.
                    val level =
                        ((holder.fragment.maxBandLevel - holder.fragment.minBandLevel) * progress / 100 + holder.fragment.minBandLevel) / 100
                    // Only positive values get a plus sign. Zero shows as "0", and negatives
                    // already carry their minus sign.
                    if (level > 0) (target as BandSliderRow).level.text = "+$level"
                    else (target as BandSliderRow).level.text = level.toString()
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 need no setup when a drag starts.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when (kind) {
            0, 1 -> Unit
            else -> {
                // This places the label from seekBar.y and progress alone, without the seekBar.x
                // offset that onProgressChanged subtracts. It then shows the label above its
                // siblings.
                if (seekBar != null) {
                    (target as BandSliderRow).level.y =
                        (seekBar.y - 50f - (seekBar.y - 50f) * seekBar.progress.toFloat() / 100)
                    target.level.visibility = View.VISIBLE
                    target.level.bringToFront()
                }
                ((holder as BandAdapter).onStart as EqualizerFragment).setTouchEnabled(false)
            }
        }
    }

    /**
     * Kinds 0 and 1 act only during the drag, so nothing happens on release.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (kind) {
            0, 1 -> Unit
            else -> {
                val stopFragment = (holder as BandAdapter).onStop as EqualizerFragment
                (stopFragment.binding.presetRecycler as NonScrollingRecyclerView).postDelayed({
                    stopFragment.setTouchEnabled(true)

                }, 200)
                DebugLog.log()
                (target as BandSliderRow).level.visibility = View.INVISIBLE
                // With no selected band or a null seekBar, no level is written. The preset
                // matching below still runs on the equalizer's current levels.
                val bandIndex = holder.selectedBand
                if (bandIndex != null && seekBar != null) {
                    val band = bandIndex.toInt()
                    DebugLog.log()
                    val progress = seekBar.progress
                    val eqFragment = holder.fragment
                    DebugLog.log()
                    // Any exception from the equalizer or the fragment here is caught and only
                    // logged. Execution then carries on to the preset matching.
                    runCatching {
                        if (EqualizerState.equalizer != null) {
                            // map the 0..100 slider progress onto the equalizer's band level range
                            val newLevel =
                                eqFragment.minBandLevel + (eqFragment.maxBandLevel - eqFragment.minBandLevel) * progress / 100
                            DebugLog.log()
                            // With the example range, progress 80 gives -1500 + 3000*80/100 = 900
                            // for the selected band.
                            EqualizerState.equalizer?.setBandLevel(band.toShort(), newLevel.toShort())
                            EqualizerState.equalizer?.getBandLevel(0)
                            DebugLog.log()
                            val models = eqFragment.eqModels
                            // The stored preset position is the last index of eqModels. It is
                            // written only when the list has at least one entry.
                            if (models != null && models.size > 0) {
                                eqFragment.requireActivity() as HomeActivity
                                DebugLog.log()
                                eqFragment.eqModels.size
                                DebugLog.log()
                                eqFragment.requireContext().prefsOf().setPresetPos(models.size - 1)
                            }
                        }
                    }.onFailure {
                        DebugLog.log()
                    }
                }
                // The fragment used from here on comes from holder.onClick. It is not necessarily
                // the same fragment as holder.fragment used above.
                val fragment = holder.onClick as EqualizerFragment
                Timber.tag("newtest- itemsize1")
                fragment.eqModels.size.toString()
                DebugLog.log()

                (fragment.context as HomeActivity).showInterstitialIfReady()

                val maxBandLv = fragment.maxBandLevel
                val minBandLv = fragment.minBandLevel
                val bandLevels = arrayListOf<Int>()
                // A band whose level reads null is skipped with an error log. That leaves fewer
                // than five values, so no preset can match.
                for (i in 0 until fragment.bandCount) {
                    val level = EqualizerState.equalizer?.getBandLevel(i.toShort())

                    if (level != null) {
                        // This is the inverse of the progress mapping when min equals -max. With
                        // range 3000, level 900 gives 100*900/3000 + 50 = 80, the original
                        // progress.
                        bandLevels.add(((100 * level) / (maxBandLv - minBandLv)) + 50)
                    } else {
                        Log.e("error onclick", "eq is null in onclick method")
                    }

                }
                val matchedLevels = fragment.matchedLevels
                var index = -1
                // Presets hold exactly five levels, so only a five-band equalizer is compared. Any
                // other count leaves index at -1 and goes to the no-match branch.
                if (bandLevels.size == 5) {
                    Timber.tag("newtest - currentlist")
                    bandLevels.toString()
                    DebugLog.log()
                    // The last entry of presetLevels is never compared, because the loop stops before
                    // index size - 1. An empty list gives -1 here, and then the loop does not run.
                    val size = EqualizerState.presetLevels.size - 1
                    // look for a stored preset whose five band levels equal the current ones
                    for (i in 0 until size) {
                        Timber.tag("loop-size")
                        EqualizerState.presetLevels.size.minus(1).toString()
                        DebugLog.log()
                        Timber.tag("newtest-listDb1")
                        EqualizerState.presetLevels[i].level0.toString()
                        DebugLog.log()
                        Timber.tag("newtest-listDb2")
                        EqualizerState.presetLevels[i].level1.toString()
                        DebugLog.log()
                        Timber.tag("newtest-listDb3")
                        EqualizerState.presetLevels[i].level2.toString()
                        DebugLog.log()
                        Timber.tag("newtest-listDb4")
                        EqualizerState.presetLevels[i].level3.toString()
                        DebugLog.log()
                        Timber.tag("newtest-listDb5 $i")
                        EqualizerState.presetLevels[i].level4.toString()
                        DebugLog.log()
                        // Every matching preset appends its five values to matchedLevels. index
                        // ends as the last match found.
                        if (EqualizerState.presetLevels[i].level0 == bandLevels[0]) {
                            if (EqualizerState.presetLevels[i].level1 == bandLevels[1] && EqualizerState.presetLevels[i].level2 == bandLevels[2] && EqualizerState.presetLevels[i].level3 == bandLevels[3] && EqualizerState.presetLevels[i].level4 == bandLevels[4]) {
                                matchedLevels.addAll(bandLevels)
                                index = i
                            }
                        }
                    }
                }
                Timber.tag("newtest--")
                matchedLevels.toString()
                DebugLog.log()
                // matchedLevels belongs to the fragment, so it is emptied before the return below.
                // Otherwise a later release would still see this match.
                if (matchedLevels.isNotEmpty()) {
                    // The last eqModels entry is removed when isSaved is false or prefs say a Save
                    // row was added. The flags are then reset and the shortened list is saved.
                    if (!AppFlags.isSaved || fragment.requireActivity().prefsOf().isSaveRowAdded()) {
                        (fragment.binding.presetRecycler as NonScrollingRecyclerView).recycledViewPool.clear()
                        fragment.eqModels.removeAt(fragment.eqModels.lastIndex)
                        AppFlags.isSaved = true
                        fragment.requireActivity().prefsOf().setSaveRowAdded(false)
                        saveList(
                            fragment.eqModels, fragment.requireActivity()
                        )
                    }

                    Timber.tag("newtest - 2")
                    matchedLevels.toString()
                    DebugLog.log()
                    Timber.tag("newtest - save")
                    AppFlags.isSaved.toString()
                    DebugLog.log()
                    // This selects the matched preset by its index in presetLevels, then returns
                    // early so the Save-row branch is skipped.
                    fragment.selectPreset(index)
                    matchedLevels.clear()
                    return
                } else {
                    Timber.tag("newtest - 44")
                    fragment.eqModels.size.toString()
                    DebugLog.log()
                    Timber.tag("newtest - 3")
                    DebugLog.log()
                    AppFlags.isSaved = true
                    // saveRowIndex equals eqModels.size, so the Save entry is appended at the end and
                    // then selected.
                    val saveRowIndex = fragment.eqModels.lastIndex + 1
                    Timber.tag("testing35-->>>size")
                    fragment.eqModels.size.toString()
                    DebugLog.log()
                    Timber.tag("testing36-->>>firsthit")
                    DebugLog.log(
                        fragment.requireActivity().prefsOf().isSaveRowAdded().toString(),
                        AppFlags.isSaved.toString()
                    )
                    // If prefs show the Save row already exists, it is not added again. The list
                    // and slider values are still persisted.
                    if (AppFlags.isSaved) {
                        if (!fragment.requireActivity().prefsOf()
                                .isSaveRowAdded()
                        ) {
                            // The Save entry is inserted at saveRowIndex. The recycler's cached
                            // views are dropped, and the list scrolls to and highlights that
                            // position.
                            fragment.eqModels.add(
                                saveRowIndex,
                                EqModel(R.drawable.selector_cust_ic, fragment.getString(R.string.Save))
                            )
                            (fragment.binding.presetRecycler as NonScrollingRecyclerView).recycledViewPool.clear()
                            (fragment.binding.presetRecycler as NonScrollingRecyclerView).scrollToPosition(
                                saveRowIndex
                            )

                            fragment.presetAdapter?.setSelectedPosition(saveRowIndex)
                            // The save-row flag goes to prefs so later releases and the matching
                            // branch know the last entry is the Save row.
                            fragment.requireActivity().prefsOf().setSaveRowAdded(true)
                            Timber.tag("newtest-->>>size")
                            fragment.eqModels.size.toString()
                            DebugLog.log()
                            Timber.tag("testing-onAppclse-addnew")
                            fragment.requireActivity().prefsOf()
                                .isSaveRowAdded()
                            DebugLog.log()

                        }
                        // isSaved is false after a custom curve is stored. A later preset match
                        // therefore removes the Save row again.
                        AppFlags.isSaved = false
                        saveList(fragment.eqModels, fragment.requireActivity())
                        // Each slider key stores its band on the 0..100 scale used for matching. A
                        // null equalizer reads as level 0, which stores 50.
                        fragment.requireActivity().prefsOf().prefs.edit().putInt(
                            "slider0",
                            (EqualizerState.equalizer?.getBandLevel(0)?.toInt() ?: 0) * 100 / (fragment.maxBandLevel - fragment.minBandLevel) + 50
                        ).apply()
                        fragment.requireActivity().prefsOf().prefs.edit().putInt(
                            "slider1",
                            (EqualizerState.equalizer?.getBandLevel(1)
                                ?.toInt() ?: 0) * 100 / (fragment.maxBandLevel - fragment.minBandLevel) + 50
                        ).apply()
                        fragment.requireActivity().prefsOf().prefs.edit().putInt(
                            "slider2",
                            (EqualizerState.equalizer?.getBandLevel(2)
                                ?.toInt() ?: 0) * 100 / (fragment.maxBandLevel - fragment.minBandLevel) + 50
                        ).apply()
                        fragment.requireActivity().prefsOf().prefs.edit().putInt(
                            "slider3",
                            (EqualizerState.equalizer?.getBandLevel(3)
                                ?.toInt() ?: 0) * 100 / (fragment.maxBandLevel - fragment.minBandLevel) + 50
                        ).apply()
                        fragment.requireActivity().prefsOf().prefs.edit().putInt(
                            "slider4",
                            (EqualizerState.equalizer?.getBandLevel(4)
                                ?.toInt() ?: 0) * 100 / (fragment.maxBandLevel - fragment.minBandLevel) + 50
                        ).apply()
                        Timber.tag("testing37-->>>newadded")
                        ((EqualizerState.equalizer?.getBandLevel(2)
                            ?.toInt() ?: 0) * 100 / (fragment.maxBandLevel - fragment.minBandLevel) + 50).toString()
                        DebugLog.log()
                    }
                    Timber.tag("newtest - save1")
                    AppFlags.isSaved.toString()
                    DebugLog.log()
                }
            }

        }

    }
}
