package volume;

import android.content.Context;

import app.prefs.AppPrefs;

/** The "Prefs" file under the name the booster service uses; the members are in AppPrefs. */
public final class VolumeStore extends AppPrefs {
    public VolumeStore(Context context) {
        super(context);
    }

    public static VolumeStore getInstance(Context context) {
        return new VolumeStore(context);
    }
}
