// Part of the stand-in for the Google Mobile Ads SDK (AdMob): the one place that answers ad loads.
// It is not an SDK class. Like the real SDK it answers on the main thread, after the call returns;
// the answer is always a failure with "no fill", so the app's no-ad path runs.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    /** Posts the answer of one ad load to the main thread. */
    public static void answerLoad(final LoadFailure callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(LoadAdError.noFill());
            }
        });
    }

    /** Posts any work to the main thread (initialisation and consent answers). */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Receives the error of a failed load. */
    public interface LoadFailure {
        void onFailed(LoadAdError error);
    }
}
