/*
 * Stand-in for Firebase Remote Config, which is not served here. Defaults come from an XML
 * resource in the defaults-map form; fetchAndActivate reads the fetched values, a JSON object
 * {key: value}, from the local file named by the system property "zodiak.remoteConfigFile"
 * (none set, or unreadable: the fetch fails and the defaults stay).
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FirebaseRemoteConfig {
    private static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    /** Each instance starts with nothing fetched; activated values live only in it. */
    public static FirebaseRemoteConfig getInstance() {
        return new FirebaseRemoteConfig();
    }

    /** Every fetch reads the local file, so there is no network fetch for the settings to pace. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the &lt;entry&gt;&lt;key/&gt;&lt;value/&gt;&lt;/entry&gt; pairs of an XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        defaults.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
    }

    /** Completes on the main thread, after the caller has added its listeners. */
    @SuppressWarnings("deprecation")
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(() -> {
            String file = System.getProperty("zodiak.remoteConfigFile");
            if (file == null) {
                throw new IOException("zodiak.remoteConfigFile is not set");
            }
            Map<String, String> fetched = new HashMap<>();
            try (Reader reader = new FileReader(file)) {
                new JsonParser().parse(reader).getAsJsonObject().entrySet()
                        .forEach(e -> fetched.put(e.getKey(), e.getValue().getAsString()));
            }
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return changed;
        });
    }

    /** The activated value, else the default, else 0; a value that is no number throws. */
    public long getLong(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(value);
    }
}
