/*
 * Holds an untyped entries map together with the given preferences; nothing here reads or writes
 * either one.
 */
package app.session2;

import android.content.Context;

import java.util.HashMap;

import android.content.SharedPreferences;

public final class SessionStore {
    public final HashMap entries = new HashMap<>();

    public final SharedPreferences settings;

    // The context is accepted but not kept.
    public SessionStore(Context ctx, SharedPreferences settings) {
        this.settings = settings;
    }
}
