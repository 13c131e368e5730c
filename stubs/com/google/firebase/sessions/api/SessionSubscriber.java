package com.google.firebase.sessions.api;

/** Stand-in for Firebase Sessions' SessionSubscriber; Firebase is not available here. */
public interface SessionSubscriber {
}
