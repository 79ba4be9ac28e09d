/*
 * Stand-in for the Facebook Audience Network SDK (ads are not rebuilt here). It serves no ad:
 * every load ends in the listener's onError with "No fill", posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner's place on the screen; with no ad served it stays empty and takes no room. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        NoFill.answer(this, config.listener);
    }

    public void destroy() {
        NoFill.cancel(this);
    }

    public static class AdViewLoadConfig {
        private final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}
