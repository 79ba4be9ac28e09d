/*
 * Stand-in for the Facebook Audience Network SDK (ads are not rebuilt here). It serves no ad:
 * every load ends in the listener's onError with "No fill", posted to the main looper.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    /** Answers a load request as the network does when it has no ad to give. */
    static void answer(Ad ad, AdListener listener) {
        if (listener != null) {
            MAIN.postAtTime(() -> listener.onError(ad, AdError.NO_FILL), ad, SystemClock.uptimeMillis());
        }
    }

    /** A destroyed ad drops its answer still pending, and with it the listener. */
    static void cancel(Ad ad) {
        MAIN.removeCallbacksAndMessages(ad);
    }
}
