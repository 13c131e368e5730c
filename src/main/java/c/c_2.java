package c;

import androidx.activity.result.ActivityResultCallback;

/** ActivityResultCallback under its obfuscated name (h = onActivityResult). */
public interface c_2 extends ActivityResultCallback<Object> {
    void h(Object result);

    @Override
    default void onActivityResult(Object result) {
        h(result);
    }
}
