/*
 * Starts the consent check as soon as it is built, so it needs an activity and its results arrive
 * later on the store's flow. The flow begins at a plain ConsentValue and moves to LoadedState only
 * when the info update succeeds, a form is available and the form loads. A failure at either step
 * writes a fresh plain ConsentValue.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Consent through the User Messaging Platform: updates the consent info and, when a form is
 * available, loads it into the store. The splash screen reads consentInfo.canRequestAds() and
 * shows a loaded form.
 */
public final class ConsentFlow {
    public final ConsentInformation consentInfo;
    public final Store consentStore = new Store();
    public final StateFlow<ConsentValue> stateFlow = consentStore.state;

    public ConsentFlow(Activity activity) {
        consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        consentInfo.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), () -> {
            if (consentInfo.isConsentFormAvailable()) {
                // When no form is available nothing is written, so the state stays at its initial
                // plain value.
                UserMessagingPlatform.loadConsentForm(activity, form -> consentStore.state.setValue(new LoadedState(form)), error -> consentStore.state.setValue(new ConsentValue()));
            }
        }, error -> consentStore.state.setValue(new ConsentValue()));
    }

    public static final class Store {
        public final MutableStateFlow<ConsentValue> state = StateFlowKt.MutableStateFlow(new ConsentValue());
    }
}
