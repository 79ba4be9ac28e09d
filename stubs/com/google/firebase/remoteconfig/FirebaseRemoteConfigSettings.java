/*
 * Stand-in for Firebase Remote Config, which is not served here. Defaults come from an XML
 * resource in the defaults-map form; fetchAndActivate reads the fetched values, a JSON object
 * {key: value}, from the local file named by the system property "zodiak.remoteConfigFile"
 * (none set, or unreadable: the fetch fails and the defaults stay).
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public void setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
