/*
 * Callback that is handed a User Messaging Platform ConsentInformation instance.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;

public interface ConsentInfoListener {
        void onConsentInfoUpdated(ConsentInformation info);
}
