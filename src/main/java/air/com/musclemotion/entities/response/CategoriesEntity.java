package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.Category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The theory categories from the server and when they were sent.
 */
public class CategoriesEntity {

    @SerializedName("categories")
    private List<Category> categories;
    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public List<Category> getCategories() {
        return categories;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
