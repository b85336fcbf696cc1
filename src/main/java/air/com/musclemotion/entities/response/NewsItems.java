/*
 * Unwraps the news_items array used by both the news and the popular feed; a missing key leaves
 * the list null.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.NewsItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The news or popular feed.
 */
public class NewsItems {

    @SerializedName("news_items")
    private List<NewsItem> newsItems;

    public List<NewsItem> getNewsItems() {
        return newsItems;
    }
}
