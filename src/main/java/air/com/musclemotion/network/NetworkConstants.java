/*
 * Holds server, store and web page URLs, request header names and JSON key strings, plus helpers
 * around them. configDefaultLanguageWithCurrentLanguage uses reflection to fill gaps in a
 * localized object from its default-language twin, recursing into nested objects and copying
 * values through setField. The other helpers choose the Firebase path prefix by comparing the
 * saved server URL with the QA URL, and return a Firebase reference for a path.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.common.Logger;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.util.Collection;

public class NetworkConstants {
    public static final String HTTP = "http";
    public static final String JPEG_FORMAT = ".jpeg";
    public static final String JPG_FORMAT = ".jpg";
    public static final String MP4_FORMAT = ".mp4";
    public static final String PNG_FORMAT = ".png";
    public static final String PROD_SERVER_URL = "https://app.vendor.example/api/v1/";
    /**
     * Prefix that createFirebaseUrl adds to a path when the saved server is QA_SERVER_URL.
     */
    public static final String QA = "qa/";
    public static final String QA_SERVER_URL = "https://qa.vendor.example/api/v1/";
    public static final String SRT_FORMAT = ".srt";
    public static final String VIDEO_URLS = "video_urls";
    public static final String ANDROID_OS = "mobile_android";
    public static final String FREE = "free";
    public static final String PAID = "paid";
    public static final String ACTIVATED = "activated";
    public static final String PUBLIC_PROFILE_KEY = "public_profile";
    public static final String FB_SOCIAL = "fblogin";
    public static final String GOOGLE_SOCIAL = "googlelogin";
    public static final String FIRST_NAME_KEY = "first_name";
    public static final String LAST_NAME_KEY = "last_name";
    public static final String EMAIL_KEY = "email";
    public static final String ID_KEY = "id";
    public static final String PARENT_ID_KEY = "parent_id";
    public static final String SECTION_KEY = "section";
    public static final String TYPE_KEY = "type";
    public static final String LANGUAGE_ID = "LanguageId";
    public static final String VERTICAL_ID = "VerticalId";
    public static final String REFERER = "Referer";
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_ERROR = "error";
    public static final String YOGA_FULL_VERSION = "https://www.vendor.example/yoga-mobile-apple/";
    public static final String GOOGLE_PLAY_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions";
    public static final String SERVER_SECURE = "https://vendor.example/";
    public static final String WEB_SEPARATOR = "/";
    public static final String FULL_VERSION = "https://www.vendor.example/products/strength-training-app-mobile-apple/";
    public static final String ANATOMY_FULL_VERSION = "https://www.vendor.example/anatomy-mobile-apple/";
    public static final String POSTURE_FULL_VERSION = "https://www.vendor.example/posture-mobile-apple/";
    public static final String UNIVERSITIES = "https://www.vendor.example/offer-for-professors-apple/";
    public static final String USERS_SAY = "https://www.vendor.example/reviews-apple/";
    public static final String FREQUENTLY = "https://www.vendor.example/products/strength-training-app-mobile-questions-apple/";
    public static final String ANATOMY_FREQUENTLY = "https://www.vendor.example/products/anatomy-app-mobile-questions-apple/";
    public static final String POSTURE_FREQUENTLY = "https://www.vendor.example/products/posture-app-mobile-questions-apple/";
    public static final String KYPHOSIS_FREQUENTLY = "https://www.vendor.example/products/kyphosis-app-mobile-questions-apple/";
    public static final String YOGA_FREQUENTLY = "https://www.vendor.example/products/yoga-app-mobile-questions-apple/";
    public static final String PING_URL = "http://www.google.com";
    public static final String TOKEN = "Authorization-Token";
    public static final String TOKEN_SERVER = "Authorization";
    public static final String TOKEN_SERVER_VALUE = "Bearer YOUR_API_TOKEN";

    // Copies values from the default-language object into empty fields of the current-language object
    public static <T> void configDefaultLanguageWithCurrentLanguage(T defaultValue, T currentValue) {
        // A null on either side stops the walk. This is also how recursion ends when a nested
        // default object is null.
        if (defaultValue == null || currentValue == null) {
            return;
        }
        Class<?> defaultClass = defaultValue.getClass();
        Class<?> currentClass = currentValue.getClass();
        // Only fields declared directly on the default object's class are visited, so inherited
        // fields are skipped. A field missing from the current class raises NoSuchFieldException,
        // which is logged and skipped.
        for (Field defaultField : defaultClass.getDeclaredFields()) {
            try {
                Field currentField = currentClass.getDeclaredField(defaultField.getName());
                // Both fields must have exactly the same type and be non-primitive, so primitives
                // such as int are never copied.
                if (defaultField.getType().equals(currentField.getType()) && !defaultField.getType().isPrimitive()) {
                    // True for String fields and for fields typed as a supertype of String, which
                    // also take this text branch.
                    if (currentField.getType().isAssignableFrom(String.class)) {
                        defaultField.setAccessible(true);
                        currentField.setAccessible(true);
                        Object defaultText = defaultField.get(defaultValue);
                        Object currentText = currentField.get(currentValue);
                        // Example: a default name "Squat" with a current name of null copies
                        // "Squat", while a current name "Sentadilla" is kept because it is not
                        // empty. A null default never overwrites anything.
                        if (defaultText != null && !defaultText.equals(currentText) && TextUtils.isEmpty((String) currentText)) {
                            setField(defaultValue, currentValue, defaultField, currentField);
                        }
                    } else {
                        defaultField.setAccessible(true);
                        currentField.setAccessible(true);
                        Class<?> type = defaultField.getType();
                        // A collection is copied only when the current one is null; an empty but
                        // non-null list is kept, and no elements are merged.
                        if (Collection.class.isAssignableFrom(type)) {
                            if (currentField.get(currentValue) == null) {
                                setField(defaultValue, currentValue, defaultField, currentField);
                            }
                        } else {
                            Object currentObject = currentField.get(currentValue);
                            // For any other object type, a null current value receives the default
                            // object itself, the same reference and not a copy. Otherwise the
                            // method recurses to fill that nested object's own empty fields.
                            if (currentObject == null) {
                                setField(defaultValue, currentValue, defaultField, currentField);
                            } else {
                                configDefaultLanguageWithCurrentLanguage(defaultField.get(defaultValue), currentObject);
                            }
                        }
                    }
                }
            } catch (IllegalAccessException | NoSuchFieldException e) {
                // Missing fields and access failures are logged per field, so one bad field does
                // not stop the rest of the walk.
                Logger.d("NetworkConstants", "configDefaultLanguageWithCurrentLanguage", e);
            }
        }
    }

    public static String createFirebaseUrl(String path, SharedPreferences sharedPreferences) {
        // Example: with sp_server set to QA_SERVER_URL, the path "users" becomes "qa/users". Any
        // other stored URL leaves the path unchanged, as does having no stored URL, which falls
        // back to PROD_SERVER_URL.
        return sharedPreferences.getString("sp_server", getDefaultServerUrl()).equals(QA_SERVER_URL) ? QA + path : path;
    }

    public static DatabaseReference getFirebaseDatabase(String path) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        // A null or empty path returns the database root.
        DatabaseReference reference = TextUtils.isEmpty(path) ? firebaseDatabase.getReference() : firebaseDatabase.getReference(path);
        firebaseDatabase.getReference("app_title");
        return reference;
    }

    public static String getDefaultServerUrl() {
        // This is the fallback that createFirebaseUrl uses when no server has been saved in
        // preferences.
        return PROD_SERVER_URL;
    }

    /**
     * Copies the value of sourceField on source into targetField on target. Only targetField is made
     * accessible here, so sourceField must already be readable.
     */
    public static <T> void setField(T source, T target, Field sourceField, Field targetField) throws IllegalAccessException {
        targetField.setAccessible(true);
        targetField.set(target, sourceField.get(source));
    }
}
