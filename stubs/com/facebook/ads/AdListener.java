/*
 * Stand-in for the Facebook Audience Network SDK (ads are not rebuilt here). It serves no ad:
 * every load ends in the listener's onError with "No fill", posted to the main looper.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
