package model

/** The five band levels (0..100, 50 = flat) of one CustomPreset row; band1..5 ≡ level0..4. */
class BandLevelItem(
    @JvmField val band1: Int,
    @JvmField val band2: Int,
    @JvmField val band3: Int,
    @JvmField val band4: Int,
    @JvmField val band5: Int
) {
    val level0 get() = band1
    val level1 get() = band2
    val level2 get() = band3
    val level3 get() = band4
    val level4 get() = band5
}
