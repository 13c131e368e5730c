/*
 * Callback that receives a FormError from the User Messaging Platform consent flow.
 */
package app.consent;

import com.google.android.ump.FormError;

public interface ConsentErrorListener {
        void onConsentError(FormError error);
}
