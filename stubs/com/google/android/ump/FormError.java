/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * cannot be had here. No network: consent info updates succeed at once, ads may be requested and
 * no form is available. Only the members the app calls.
 */
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
