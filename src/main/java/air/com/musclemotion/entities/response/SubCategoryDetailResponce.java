package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.SubCategoryDetail;

import com.google.gson.annotations.SerializedName;

/**
 * A theory subcategory with its videos from the server and when it was sent.
 */
public class SubCategoryDetailResponce {

    @SerializedName("subcategory")
    private SubCategoryDetail subCategoryDetail;
    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public SubCategoryDetail getSubCategoryDetail() {
        return subCategoryDetail;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
