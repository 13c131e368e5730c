package app.consent;

import app.consentinfo.ConsentInfo;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface ConsentInfoListener {
        void onConsentInfoUpdated(ConsentInfo info);
}
