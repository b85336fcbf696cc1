/*
 * Retrofit declaration of the account endpoints: login by password hash or social data, sign-up,
 * profile and subscription updates, image upload, password reset and deep-link creation. Methods
 * that return Response hand back the HTTP status and headers rather than signalling an error for a
 * non-2xx reply. The Completable methods report only success or failure. Form-encoded methods send
 * @Field values as application/x-www-form-urlencoded and skip a field whose value is null.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.response.ImageResponse;
import air.com.musclemotion.entities.response.LoginResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The account endpoints of the old version (the same server API as data/remote/services/AuthService).
 */
public interface AuthApiInterface {

    /**
     * Login sends the hashed password, the terms-of-use flag and the OS and app versions; sign-up
     * and social login send the same three extras.
     */
    @FormUrlEncoded
    @POST("users/login")
    Observable<Response<LoginResponse>> login(@Field("password_md5") String passwordMd5,
                                              @Field("email") String email,
                                              @Field("is_termsofuse") boolean isTermsOfUse,
                                              @Field("os_version") String osVersion,
                                              @Field("app_version") String appVersion);

    /**
     * updateOperationSystemInfo and updateProfile both PUT users/current and differ only in the
     * fields they send.
     */
    @FormUrlEncoded
    @PUT("users/current")
    Observable<Response<LoginResponse>> updateOperationSystemInfo(@Field("os_version") String osVersion,
                                                                  @Field("app_version") String appVersion);

    /**
     * logOut sends a POST with no declared body, and the Completable carries no response content.
     */
    @POST("users/logout")
    Completable logOut();

    /**
     * Sign-up sends the password twice, as password_md5 and as open_password, along with
     * language_id.
     */
    @FormUrlEncoded
    @POST("users/signup")
    Observable<Response<LoginResponse>> signUp(@Field("email") String email,
                                               @Field("name") String name,
                                               @Field("password_md5") String passwordMd5,
                                               @Field("open_password") String openPassword,
                                               @Field("language_id") String languageId,
                                               @Field("is_termsofuse") boolean isTermsOfUse,
                                               @Field("os_version") String osVersion,
                                               @Field("app_version") String appVersion);

    @GET("users/search")
    Observable<Response<LoginResponse>> getUserByEmail(@Query("email") String email);

    @FormUrlEncoded
    @PUT("users/current")
    Observable<Response<LoginResponse>> updateProfile(@Field("language_id") String languageId);

    /**
     * Each entry of the social map becomes its own form field next to the three fixed fields.
     * Retrofit throws IllegalArgumentException for a null map or a null key or value.
     */
    @FormUrlEncoded
    @POST("users/login/social")
    Observable<Response<LoginResponse>> socialLogin(@FieldMap Map<String, String> social,
                                                    @Field("is_termsofuse") boolean isTermsOfUse,
                                                    @Field("os_version") String osVersion,
                                                    @Field("app_version") String appVersion);

    /**
     * This request is not form-encoded: the map is written as the request body by the Retrofit
     * converter, which with Gson produces a JSON object.
     */
    @PUT("users/android/current")
    Observable<Response<LoginResponse>> updateSubscription(@Body Map<String, String> subscriptionData);

    /**
     * Multipart upload; the caller builds the Part with its own field name, file name and media
     * type. A non-2xx reply arrives as onError because the result is not wrapped in Response.
     */
    @Multipart
    @POST("users/upload")
    Observable<ImageResponse> uploadImage(@Part MultipartBody.Part file);

    /**
     * Sends GET users/current, the counterpart of the two PUT users/current updates.
     */
    @GET("users/current")
    Observable<Response<LoginResponse>> getUser();

    /**
     * resetPass sends only the email; updatePass takes a reset_code together with the new
     * password, both hashed and in open form.
     */
    @FormUrlEncoded
    @POST("users/password_reset")
    Completable resetPass(@Field("email") String email);

    @FormUrlEncoded
    @POST("users/password_update")
    Completable updatePass(@Field("email") String email,
                           @Field("password_md5") String passwordMd5,
                           @Field("open_password") String openPassword,
                           @Field("reset_code") String resetCode);

    /**
     * createDeeplink posts the item id, its chapter and the sender id; sender_id matches the
     * senderid header that content requests carry for shared links.
     */
    @FormUrlEncoded
    @POST("users/deeplink")
    Completable createDeeplink(@Field("item_id") String itemId,
                               @Field("chapter") String chapter,
                               @Field("sender_id") String senderId);
}
