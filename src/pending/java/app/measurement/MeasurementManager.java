package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import na.h0_2;
import na.z_2;

import o1.e_2;

import o4.h_2;

import s9.Intrinsics;

import wa.k_2;

public final class MeasurementManager {
    public final h_2 service;

    public MeasurementManager(o1.c_2 service) {
        this.service = service;
    }

    public i6.a_2 deleteRegistrations(o1.a_2 deletionRequest) {
        // The parameter check runs first, so a null request fails with its own message.
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        // always fails with a NullPointerException
        throw null;
    }

    public i6.a_2 getMeasurementApiStatus() {
        // Each call builds a new call object bound to this manager and returns its result as an
        // i6.a_2.
        return z_2.a(j2.h0_2.d(k_2.a(h0_2.a), new MeasurementApiStatusCall(this, null)));
    }

    public i6.a_2 registerSource(Uri attributionSource, InputEvent inputEvent) {
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        // Only attributionSource is checked; inputEvent may be null.
        return z_2.a(j2.h0_2.d(k_2.a(h0_2.a), new RegisterSourceCall(this, attributionSource, inputEvent, null)));
    }

    public i6.a_2 registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return z_2.a(j2.h0_2.d(k_2.a(h0_2.a), new RegisterTriggerCall(this, trigger, null)));
    }

    public i6.a_2 registerWebSource(o1.d_2 request) {
        // The parameter check runs first, so a null request fails with its own message.
        Intrinsics.checkNotNullParameter(request, "request");
        // always fails with a NullPointerException
        throw null;
    }

    public i6.a_2 registerWebTrigger(e_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // always fails with a NullPointerException
        throw null;
    }
}
