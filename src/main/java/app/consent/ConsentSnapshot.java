/*
 * Mutable holder pairing form availability, a form URL and a ConsentRequirement.
 */
package app.consent;


public final class ConsentSnapshot {

        public boolean isFormAvailable;
        public String formUrl;
        public ConsentRequirement status;
}
