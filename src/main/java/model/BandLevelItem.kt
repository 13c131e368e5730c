package model

/** The five band levels (0..100, 50 = flat) of one CustomPreset row. */
class BandLevelItem(
    @JvmField val level0: Int,
    @JvmField val level1: Int,
    @JvmField val level2: Int,
    @JvmField val level3: Int,
    @JvmField val level4: Int
)
