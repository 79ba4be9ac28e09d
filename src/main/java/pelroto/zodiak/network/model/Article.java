package pelroto.zodiak.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One post of the news site's WordPress REST API ("GET posts").
 */
public class Article {
    @SerializedName("title")
    private Rendered title;

    @SerializedName("excerpt")
    private Rendered description;

    @SerializedName("date")
    private String date;

    @SerializedName("jetpack_featured_media_url")
    private String urlToImage;

    @SerializedName("link")
    private String url;

    public Rendered getTitle() {
        return title;
    }

    public Rendered getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public String getUrl() {
        return url;
    }

    /**
     * WordPress sends each text field as an object whose "rendered" member holds the HTML.
     */
    public static class Rendered {
        @SerializedName("rendered")
        private String rendered;

        public String getRendered() {
            return rendered;
        }
    }
}
