/*
 * Stand-in for the Facebook Audience Network SDK (ads are not rebuilt here). It serves no ad:
 * every load ends in the listener's onError with "No fill", posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        NoFill.answer(this, config.listener);
    }

    public void destroy() {
        NoFill.cancel(this);
    }

    /** No ad is ever loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
