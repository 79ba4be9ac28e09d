package pelroto.zodiak.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that ApiInterface is created from. The base URL is the news site's WordPress
 * REST API unless the system property "zodiak.newsBaseUrl" names another one.
 */
public class ApiClient {
    public static final String BASE_URL = "https://news-source.example/wp-json/wp/v2/";

    public static Retrofit getClient() {
        // Callbacks run on the main thread, as Retrofit does on a device: the activities touch their
        // views there. Off Dalvik (Robolectric) Retrofit would call back on OkHttp's thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("zodiak.newsBaseUrl", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
