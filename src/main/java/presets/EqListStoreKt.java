/*
 * Only each model's text is written, so icons and other fields are not stored, and the whole array
 * replaces the previous eqModels string in one apply. A JSONException while building the array
 * becomes an IllegalStateException, and an empty list stores [].
 */
package presets;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import unnamed.EqModel;

/**
 * The preset list store: saveList writes the names to "eqModels" in MyAppPreferences as
 * [{"text": name}, ...], as EqualizerFragment reads them back; iconRes is the icon of the entry
 * being read.
 */
public final class EqListStoreKt {
    public static int iconRes;

    private EqListStoreKt() {
    }

    public static void saveList(List<EqModel> list, Context context) {
        JSONArray array = new JSONArray();
        try {
            for (EqModel model : list) {
                array.put(new JSONObject().put("text", model.getText()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit().putString("eqModels", array.toString()).apply();
    }
}
