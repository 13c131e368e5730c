/*
 * Adds nothing to AppPrefsBase beyond its constructor, so it reads and writes the same preference
 * file.
 */
package storage;

import android.content.Context;

import app.prefs.AppPrefsBase;

/** The billing code's view of the "Prefs" file, where it stores is_subscribe and purchase_key. */
public final class BillingPreferences extends AppPrefsBase {
    public BillingPreferences(Context context) {
        super(context);
    }
}
