package app.consent;

import app.consenterror.ConsentFormError;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface ConsentErrorListener {
        void onConsentError(ConsentFormError error);
}
