// Stand-in for the Google User Messaging Platform (UMP) class com.google.android.ump.UserMessagingPlatform:
// hands out the one ConsentInformation of the process; loadAndShowConsentFormIfRequired shows no
// form (none is required here) and calls its listener on the main thread with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.StandInAds;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        final ConsentForm.OnConsentFormDismissedListener listener) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
