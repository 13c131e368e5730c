package com.shady.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

/** View binding of activity_subscription, the stand-in subscription screen's layout. */
public final class ActivitySubscriptionBinding {
    public final View root;
    public final View closeButton;
    public final TextView trialInfoText;
    public final TextView actionButton;

    private ActivitySubscriptionBinding(View root) {
        this.root = root;
        // A missing view leaves its field null here; generated view binding throws
        // NullPointerException instead.
        closeButton = root.findViewById(R.id.closeButton);
        trialInfoText = root.findViewById(R.id.trialInfoText);
        actionButton = root.findViewById(R.id.actionButton);
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        return new ActivitySubscriptionBinding(inflater.inflate(R.layout.activity_subscription, null, false));
    }
}
