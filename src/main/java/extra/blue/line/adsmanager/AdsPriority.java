/*
 * Ad network orderings for an ad unit; the loaders shown start a load only for ADMOB.
 */
package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

@Keep
public enum AdsPriority {
    ADMOB,
    FACEBOOK,
    ADMOB_FACEBOOK,
    FACEBOOK_ADMOB
}
