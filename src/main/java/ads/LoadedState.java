/*
 * Carries the form inside the consent state so the flow's collectors can show it.
 */
package ads;

import com.google.android.ump.ConsentForm;

/** A consent form is loaded and can be shown. */
public final class LoadedState extends ConsentValue {
    public final ConsentForm form;

    public LoadedState(ConsentForm form) {
        this.form = form;
    }
}
