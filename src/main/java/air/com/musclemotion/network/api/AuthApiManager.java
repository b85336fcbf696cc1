/*
 * Wraps the authentication endpoints of AuthApiInterface, and each public method returns the Rx
 * stream of the inherited apiInterface as it is. Login, sign-up and password update first hash the
 * password with encodeToMD5. The login-style calls add the OS info and app version taken from
 * AppUtils. The two social logins share one parameter map built by buildSocialParams.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.ImageResponse;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.network.api.retrofit.AuthApiInterface;
import air.com.musclemotion.utils.AppUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Part;

public class AuthApiManager extends BaseApiManager<AuthApiInterface> {

    /**
     * The Retrofit instance and the interface class go to BaseApiManager, which supplies the
     * apiInterface field that every method here calls.
     */
    public AuthApiManager(Retrofit retrofit) {
        super(retrofit, AuthApiInterface.class);
    }

    /**
     * NoSuchAlgorithmException is thrown before any stream is built if the runtime has no MD5
     * digest. The request carries the hex hash in place of pass, the literal true flag, and the OS
     * and app version strings.
     */
    public Observable<Response<LoginResponse>> login(String email, String pass) throws NoSuchAlgorithmException {
        return apiInterface.login(
                encodeToMD5(pass),
                email,
                true,
                AppUtils.getOSInfo(),
                AppUtils.getAppVersion()
        );
    }

    /**
     * Sends only the current OS info and app version, with no credentials, and returns the same
     * LoginResponse stream as login.
     */
    public Observable<Response<LoginResponse>> updateOperationSystemInfo(){
        return apiInterface.updateOperationSystemInfo(AppUtils.getOSInfo(), AppUtils.getAppVersion());
    }

    public Completable logOut() {
        return apiInterface.logOut();
    }

    /**
     * The interface takes email before name, so the order here differs from this method's own
     * parameter order.
     */
    public Observable<Response<LoginResponse>> signUp(String name, String email, String pass, String language) throws NoSuchAlgorithmException {
        return apiInterface.signUp(
                email,
                name,
                encodeToMD5(pass),
                pass,
                language,
                true,
                AppUtils.getOSInfo(),
                AppUtils.getAppVersion()
        );
    }

    public Observable<Response<LoginResponse>> getUserByEmail(String email) {
        return apiInterface.getUserByEmail(email);
    }

    public Observable<Response<LoginResponse>> updateProfile(String userId) {
        return apiInterface.updateProfile(userId);
    }

    /**
     * Facebook and Google logins differ only in the type string given to buildSocialParams, which
     * decides whether the id is stored as facebook_id or google_id.
     */
    public Observable<Response<LoginResponse>> fbLogin(String token, String name, String email) {
        return apiInterface.socialLogin(buildSocialParams("fblogin", token, email, name), true, AppUtils.getOSInfo(), AppUtils.getAppVersion());
    }

    public Observable<Response<LoginResponse>> googleLogin(String googleId, String name, String email) {
        return apiInterface.socialLogin(buildSocialParams("googlelogin", googleId, email, name), true, AppUtils.getOSInfo(), AppUtils.getAppVersion());
    }

    /**
     * The map always holds origin, name and email. The id is added only for the exact strings
     * "googlelogin" and "fblogin", so any other type sends no id key. Null values are stored as
     * they are, because HashMap permits them.
     */
    private Map<String, String> buildSocialParams(String type, String id, String email, String name) {
        Map<String, String> socialParams = new HashMap<>();

        socialParams.put("origin", "mobile_android");

        if (type.equals("googlelogin")) {
            socialParams.put("google_id", id);
        } else if (type.equals("fblogin")) {
            socialParams.put("facebook_id", id);
        }

        socialParams.put("name", name);
        socialParams.put("email", email);

        return socialParams;
    }

    public Observable<ImageResponse> uploadImage(@Part MultipartBody.Part file) {
        return apiInterface.uploadImage(file);
    }

    /**
     * paidInfo is the encrypted description of the user's Play subscription.
     */
    public Observable<Response<LoginResponse>> updateSubscription(String paidInfo) {
        // The body is a one-entry immutable map whose only key is paid_info.
        return apiInterface.updateSubscription(Collections.singletonMap("paid_info", paidInfo));
    }

    public Observable<Response<LoginResponse>> getUser() {
        return apiInterface.getUser();
    }

    public Completable resetPass(String email) {
        return apiInterface.resetPass(email);
    }

    /**
     * Hashing new_pass can throw NoSuchAlgorithmException before the request exists.
     * confirm_new_pass is forwarded untouched, so no match check happens here.
     */
    public Completable updatePass(String user_id, String new_pass, String confirm_new_pass) throws NoSuchAlgorithmException {
        return apiInterface.updatePass(
                user_id,
                encodeToMD5(new_pass),
                new_pass,
                confirm_new_pass
        );
    }

    public Completable createDeeplink(String video, String key, String userId) {
        return apiInterface.createDeeplink(video, key, userId);
    }

    //MD5 encription

    private String encodeToMD5(String string) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.reset();
        // getBytes() uses the platform default charset, so the hash of non-ASCII text depends on
        // that encoding. A null string throws NullPointerException.
        digest.update(string.getBytes());
        byte[] messageDigest = digest.digest();

        // Signum 1 reads the 16 digest bytes as a non-negative number, so toString(16) never
        // yields a minus sign.
        BigInteger bigInt = new BigInteger(1, messageDigest);
        StringBuilder md5Hex = new StringBuilder(bigInt.toString(16));

        // toString(16) drops leading zeros. A digest whose first byte is 0x0a gives 31 hex digits
        // starting with "a", and one pass of this loop restores the leading "0" to reach the fixed
        // 32 characters.
        while (md5Hex.length() < 32)
            md5Hex.insert(0, "0");


        return md5Hex.toString();
    }
}
