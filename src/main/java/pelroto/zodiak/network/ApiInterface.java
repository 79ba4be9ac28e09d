/*
 * Retrofit declarations for three GET requests on the posts path, each returning a list of
 * Article. Each parameter becomes a query string entry such as per_page or tags.
 */
package pelroto.zodiak.network;

import java.util.List;

import pelroto.zodiak.network.model.Article;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("posts")
    Call<List<Article>> getTodayZodiacNews(
            @Query("per_page") String perPage,
            @Query("tags") String tags,
            @Query("search") String search,
            @Query("after") String after,
            @Query("before") String before
    );

    /**
     * Same as getTodayZodiacNews without the after bound; Retrofit leaves out any query parameter
     * passed as null.
     */
    @GET("posts")
    Call<List<Article>> getDailyZodiacNews(
            @Query("per_page") String perPage,
            @Query("tags") String tags,
            @Query("search") String search,
            @Query("before") String before
    );

    @GET("posts")
    Call<List<Article>> getLatestNews(
            @Query("per_page") String perPage,
            @Query("tags") String tags
    );
}
