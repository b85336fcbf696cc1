/*
 * Forwards theory requests to the just_video_index endpoints: categories, subcategory details and
 * single items. The section query parameter chooses which section is meant.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.CategoriesEntity;
import air.com.musclemotion.entities.response.SubCategoryDetailResponce;
import air.com.musclemotion.entities.response.TheoryItem;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class TheoryApiManager extends BaseApiManager<ContentApiInterface> {

    public TheoryApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }

    /**
     * Sends GET just_video_index/categories?section=…
     */
    public Observable<CategoriesEntity> getAllCategories(String section) {
        return apiInterface.getAllCategories(section);
    }

    /**
     * The id fills just_video_index/subcategories/{id}, and section is added as a query parameter.
     */
    public Observable<SubCategoryDetailResponce> getSubCategoryById(String id, String section) {
        return apiInterface.getSubCategoryById(id, section);
    }

    /**
     * section and senderId may be null; Retrofit then omits the section query parameter and the
     * senderid header respectively.
     */
    public Observable<TheoryItem> getTheoryItem(String id, @Nullable String section, @Nullable String senderId) {
        return apiInterface.getTheoryItem(id, section, senderId);
    }
}
