// Stand-in for the Google User Messaging Platform (UMP) interface com.google.android.ump.ConsentForm:
// here only its dismissed listener, which UserMessagingPlatform calls at once since no form is
// ever required.
package com.google.android.ump;

public interface ConsentForm {
    /** Called when the form is dismissed (or was not needed); formError is null on success. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
