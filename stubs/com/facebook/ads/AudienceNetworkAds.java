/*
 * Stand-in for the Facebook Audience Network SDK (ads are not rebuilt here). It serves no ad:
 * every load ends in the listener's onError with "No fill", posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Nothing to set up: no ad is ever served. */
    public static void initialize(Context context) {
    }
}
