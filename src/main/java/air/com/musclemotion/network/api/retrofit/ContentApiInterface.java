/*
 * Retrofit declaration of the content endpoints, which the API managers create from the shared
 * Retrofit and forward to. Paths are relative and resolve against the Retrofit base URL;
 * downloadFile is the exception, since @Url can supply a whole URL. Some paths end in a slash and
 * others do not, and each is sent exactly as written.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.AssetsCJ;
import air.com.musclemotion.entities.response.BodyPartsResponse;
import air.com.musclemotion.entities.response.BookResponse;
import air.com.musclemotion.entities.response.BoneResponse;
import air.com.musclemotion.entities.response.BonesJointsResponse;
import air.com.musclemotion.entities.response.CategoriesEntity;
import air.com.musclemotion.entities.response.Exercise;
import air.com.musclemotion.entities.response.ExerciseItemsResponse;
import air.com.musclemotion.entities.response.Filters;
import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.entities.response.MuscleCategory;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.MusclesEx;
import air.com.musclemotion.entities.response.NewsItems;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.entities.response.SubCategoryDetailResponce;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.entities.response.TheoryItem;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The content endpoints of the old version: files, sync timestamps, anatomy, exercises, theory and
 * the user's folders. "senderid" names the user who shared a deep link, when one was opened.
 */
public interface ContentApiInterface {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Sends GET cache/timestamps; SyncApiManager.checkSync forwards here.
     */
    @GET("cache/timestamps")
    Observable<ServerUpdateData> checkSync();

    /**
     * The type is sent as a query parameter, for example news?type=new.
     */
    @GET("news")
    Observable<NewsItems> getNews(@Query("type") String type);

    /**
     * Both MuscularApiManager.getSubMuscles and ExercisesApiManager.getMuscles call this.
     */
    @GET("muscular/submuscles")
    Observable<MuscleItemsEntity> getSubMuscles();

    /**
     * This path ends in a slash after {id}, unlike skeletal/subjoints/{id}.
     */
    @GET("muscular/submuscles/{id}/")
    Observable<SubMuscleEntity> getSubMuscle(@Path("id") String id, @Header("senderid") String senderId);

    @GET("skeletal/subjoints/{id}")
    Observable<SubJointsResponse> getSubJoint(@Path("id") String id, @Header("senderid") String senderId);

    /**
     * FiltersLoadManager's ExercisesApiManager reaches this through getFilters.
     */
    @GET("video_with_details/filters")
    Observable<Filters> getFilters();

    /**
     * Also ends with a slash, unlike the exercises/{id} path below.
     */
    @GET("video_with_details/muscles/{id}/")
    Observable<MuscleCategory> getMuscle(@Path("id") String id);

    @GET("video_with_details/muscles")
    Observable<MusclesEx> getMusclesEx();

    /**
     * section is a query parameter here and in the two following just_video_index requests.
     */
    @GET("just_video_index/categories")
    Observable<CategoriesEntity> getAllCategories(@Query("section") String section);

    @GET("just_video_index/subcategories/{id}")
    Observable<SubCategoryDetailResponce> getSubCategoryById(@Path("id") String id, @Query("section") String section);

    /**
     * section and senderId are both optional; null values leave out the query parameter and the
     * header.
     */
    @GET("just_video_index/items/{id}")
    Observable<TheoryItem> getTheoryItem(@Path("id") String id, @Query("section") String section,
                                         @Header("senderid") String senderId);

    @GET("folders")
    Observable<Folders> getFolders();

    /**
     * A new folder's name travels as the title form field, the same field renameFolder uses.
     */
    @FormUrlEncoded
    @POST("folders")
    Observable<FolderResponse> addFolder(@Field("title") String title);

    /**
     * FoldersApiManager fills asset_id from its videoId, item_id from its fileId and chapter from
     * its mediaType. The Response wrapper exposes the status code.
     */
    @FormUrlEncoded
    @POST("folders/{id}")
    Observable<Response<FolderResponse>> insertFile(@Path("id") String folderId,
                                                    @Field("asset_id") String assetId,
                                                    @Field("item_id") String itemId,
                                                    @Field("chapter") String chapter);

    /**
     * muscular/assets and skeletal/assets both decode to AssetsCJ.
     */
    @GET("muscular/assets")
    Observable<AssetsCJ> getMuscularAssets();

    @GET("skeletal/assets")
    Observable<AssetsCJ> getSkeletalAssets();

    /**
     * Bones and sub-joints lists both decode to BonesJointsResponse.
     */
    @GET("skeletal/bones")
    Observable<BonesJointsResponse> getBones();

    @GET("skeletal/subjoints")
    Observable<BonesJointsResponse> getSubJoints();

    @GET("skeletal/bones/{id}")
    Observable<BoneResponse> getBone(@Path("id") String id);

    /**
     * BookApiManager passes a version string here as the id.
     */
    @GET("books/epub/{id}")
    Observable<BookResponse> getBook(@Path("id") String id);

    /**
     * Rename is a form-encoded PUT on the same folders/{id} path that insertFile POSTs to.
     */
    @FormUrlEncoded
    @PUT("folders/{id}")
    Observable<FolderResponse> renameFolder(@Path("id") String folderId, @Field("title") String title);

    /**
     * DELETE on the folder path removes the whole folder.
     */
    @DELETE("folders/{id}")
    Observable<FolderResponse> deleteFolder(@Path("id") String folderId);

    /**
     * Two path segments: the folder id, then the id of the file inside it.
     */
    @DELETE("folders/{id}/{file_id}")
    Observable<FolderResponse> deleteFile(@Path("id") String folderId, @Path("file_id") String fileId);

    /**
     * getExercise and getExerciseFullAccess share this path. One sends the senderid header, the
     * other a workout_item_id query.
     */
    @GET("video_with_details/exercises/{id}")
    Observable<Exercise> getExercise(@Path("id") String id, @Header("senderid") String senderId);

    @GET("video_with_details/exercises/{id}")
    Observable<Exercise> getExerciseFullAccess(@Path("id") String id, @Query("workout_item_id") String workoutItemId);

    /**
     * Sends GET video_with_details/body_parts.
     */
    @GET("video_with_details/body_parts")
    Observable<BodyPartsResponse> getBodyParts();

    /**
     * Sends GET video_with_details/exercises for the full list.
     */
    @GET("video_with_details/exercises")
    Observable<ExerciseItemsResponse> getExercises();
}
