package app.presets

/** A CustomPreset row under the names Splash passes (id, band1..band5 = Eq0..Eq4). */
fun CustomPresetEntity(id: Int, band1: Int, band2: Int, band3: Int, band4: Int, band5: Int): CustomPresetEntity =
    CustomPresetEntity.create(id, band1, band2, band3, band4, band5)
