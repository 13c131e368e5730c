package storage

import android.content.Context
import unnamed.EqModel

/** Saves the preset list (presets.EqListStoreKt). */
fun saveList(list: List<EqModel>, context: Context) = presets.EqListStoreKt.saveList(list, context)
