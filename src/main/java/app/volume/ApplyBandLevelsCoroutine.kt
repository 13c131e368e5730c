package app.volume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xa.a_2
import xa.b_2

/**
 * Reads the preset row for currentProgress one band at a time, sets the five equalizer bands, then
 * applies the changes on the main thread.
 */
suspend fun applyBandLevels(
    viewModel: EqualizerFragment,
    currentProgress: Int
) {
    try {
        val band0 = sharedPreferences(viewModel.requireContext()).presetDao().getBand0(
            currentProgress
        )
        val band1 = sharedPreferences(viewModel.requireContext()).presetDao().getBand1(
            currentProgress
        )
        val band2 = sharedPreferences(viewModel.requireContext()).presetDao().getBand2(
            currentProgress
        )
        val band3 = sharedPreferences(viewModel.requireContext()).presetDao().getBand3(
            currentProgress
        )
        val band4 = sharedPreferences(viewModel.requireContext()).presetDao().getBand4(
            currentProgress
        )


        // Stored values are percentages of the equalizer's band level range
        equalizer?.setBandLevel(
            0, (viewModel.minBandLevel + (viewModel.maxBandLevel - viewModel.minBandLevel) *
                    (band0) / 100).toShort()
        )
        // Example: min -1500, max 1500, stored 25 gives -1500 + 3000 * 25 / 100 = -750.
        // Multiplying before dividing keeps integer precision.
        equalizer?.setBandLevel(
            1, (viewModel.minBandLevel + (viewModel.maxBandLevel - viewModel.minBandLevel) *
                    (band1) / 100).toShort()
        )
        equalizer?.setBandLevel(
            2, (viewModel.minBandLevel + (viewModel.maxBandLevel - viewModel.minBandLevel) *
                    (band2) / 100).toShort()
        )
        equalizer?.setBandLevel(
            3, (viewModel.minBandLevel + (viewModel.maxBandLevel - viewModel.minBandLevel) *
                    (band3) / 100).toShort()
        )
        equalizer?.setBandLevel(
            4, (viewModel.minBandLevel + (viewModel.maxBandLevel - viewModel.minBandLevel) *
                    (band4) / 100).toShort()
        )


        // Reached only after all five levels are set; any exception above skips it. A null
        // equalizer skips the bands but still applies.
        withContext(Dispatchers.Main) {
            databaseCheck(viewModel)
        }

    } catch (e: Exception) {
        b_2.a.f("applyChangesMethod")
        a_2.d()
    }

}
