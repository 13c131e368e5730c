/*
 * Thin static forwarders: premium status is util.AdsHelper's ad-free flag, and blank means empty
 * or made only of whitespace.
 */
package adshelper;

import android.content.Context;

import kotlin.text.StringsKt;

/** The premium check and a string helper under the names the app-open ad manager uses. */
public final class AdsHelper {
    public static boolean isPremium(Context context) {
        return util.AdsHelper.isAdFree(context);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
