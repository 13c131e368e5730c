package app.presets

/**
 * A CustomPreset row under the names Splash passes (id, band1..band5 = Eq0..Eq4). The Number
 * parameters keep it apart from the constructor, which positional Int calls still reach.
 */
fun CustomPresetEntity(id: Number, band1: Number, band2: Number, band3: Number, band4: Number, band5: Number): CustomPresetEntity =
    CustomPresetEntity.create(id.toInt(), band1.toInt(), band2.toInt(), band3.toInt(), band4.toInt(), band5.toInt())
