// Stand-in for the Google User Messaging Platform (UMP) class com.google.android.ump.FormError: an
// error of a consent update or form, with a code and a message. The stand-in never reports one.
package com.google.android.ump;

public class FormError {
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
