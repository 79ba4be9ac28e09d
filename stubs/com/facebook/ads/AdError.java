/*
 * Stand-in for the Facebook Audience Network SDK (ads are not rebuilt here). It serves no ad:
 * every load ends in the listener's onError with "No fill", posted to the main looper.
 */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
