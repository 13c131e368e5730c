package i2;

import android.content.Context;

import java.util.List;

import unnamed.EqModel;

/** The preset list store under the name callers in this package use. */
public final class EqListStoreKt {
    private EqListStoreKt() {
    }

    public static void saveList(List<EqModel> list, Context context) {
        presets.EqListStoreKt.saveList(list, context);
    }
}
