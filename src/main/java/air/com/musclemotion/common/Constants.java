/*
 * Holds the app's shared string and int constants: keys such as SP_LANGUAGE, which DataManager
 * reads from SharedPreferences, slash-joined path strings, section, chapter and asset-type names,
 * language codes, positive-experience counter keys and navigation drawer item ids. Nested classes
 * group related paths, and some paths are built by joining a base constant, e.g.
 * MUSCULAR_SUBMUSCLES_ID becomes "muscular/submuscles/{id}". Network is the only part with logic:
 * createFirebaseUrl adds a prefix to a path for the QA server, and getFirebaseDatabase turns a
 * path into a reference from the default FirebaseDatabase instance.
 */
package air.com.musclemotion.common;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Every String or int here that is set from a literal or from other constants is a compile-time
 * constant, so the compiler copies its value into each class that uses it; after changing a value,
 * every class that uses it must be recompiled, not just this one.
 */
public final class Constants {

    /**
     * SEPARATOR is the same slash that joins the nested path constants further down, so paths
     * built with it match those literals.
     */
    public final static String EMPTY = "";
    public final static String AUTH_GOOGLE = "auth_google";
    public final static String AUTH_FB = "auth_fb";
    public final static String AUTH_LOG_PASS = "auth_log_pass";
    public final static String SPACE = " ";
    public final static String COMMA = ",";
    public final static String SEPARATOR = "/";
    public final static String EMAIL_KEY = "email";
    public final static String VALUE = "value";
    public final static String KEY = "key";
    public final static String TYPE = "type";
    public final static String NAME = "name";
    /**
     * NAME_KEY and NAME hold the same text, so a map or preference keyed by either reads and
     * writes the same entry; the same goes for THEORY and THEORY_CHAPTER, SKELETON and
     * SKELETAL_CHAPTER, and EXERCISE_CHAPTER, EXERCISE and LINK_EXERCISE.
     */
    public final static String NAME_KEY = "name";
    public final static String SAVED_EMAIL_KEY = "saved_email";
    /**
     * Both are 1, so a check of length >= MIN_PASS or >= MIN_NAME passes for any non-empty string
     * and fails only for an empty one.
     */
    public final static int MIN_PASS = 1, MIN_NAME = 1;
    public final static String SP_SERVER = "sp_server";
    public final static String SP_RATING_AVAILABLE = "rating_available";
    public final static String SP_SUBSCRIPTION_ID = "sp_subscription_id";
    public final static String SP_EXPIRATION_DATE = "sp_expiration_date";
    public final static String SP_IOS_SUBSCRIPTION = "sp_ios_subscription";
    public final static String SP_RATING = "sp_rating";
    public final static String SP_TIME = "sp_time";
    public final static String SP_AUTH_TYPE = "sp_auth_type";
    public final static String SP_AUTH_BODY = "sp_auth_body";
    public final static String SP_AUTH_IS_PLAYLIST = "sp_auth_is_playlist";
    public final static String SP_LANGUAGE = "sp_language";
    public final static String SP_PAID_STATUS = "sp_paid_status";
    public final static String SP_PREMIUM = "sp_premium";
    public final static String SP_TOKEN = "sp_token";

    public final static String SP_LOGGED_IN = "sp_login";
    public final static String SP_DATA_INITIATED = "sp_data_initiated";
    public final static int WAIT_TIME = 8;
    public final static String IMAGE_TYPE = "image";
    public final static String VIDEO_TYPE = "video";
    public final static String VIDEO_MIME_TYPE = "video/";
    public final static String TITLE = "title";
    public final static String ATTEMPTS_COUNT = "attempts_count";
    public final static String CORRECT = "correct";
    public final static int STUCK_REPEAT = 70;
    public final static String MUSCULAR_TYPE = "muscular_type";
    public final static String SKELETAL_TYPE = "skeletal_type";
    public final static String THEORY = "theory";
    public final static String CONFIG_FILE = "application.xml";
    public final static String NEWS = "news";
    public final static String SP_FIRST_LAUNCH_DATE = "sp_first_launch_date";
    public final static String SP_VIEWED_TUTORIAL = "sp_tutorial";
    public static final String TOOLTIP_WAS_FINISHED = "tooltip_was_finished";
    //Skeletal
    public final static String BONES = "bones";
    public final static String JOINTS = "joints";
    public final static String SKELETON = "skeletal";
    //FOR EXERCISES
    public static final String ANALYSIS = "analysis";
    /**
     * The new/popular choice exists in two forms, the strings "new" and "popular" and the ints
     * NEW_POPULAR_NEW (0) and NEW_POPULAR_POPULAR (1); code that converts between them must keep
     * this pairing.
     */
    public static final String NEW_POPULAR_NEW_VALUE = "new";
    public static final String NEW_POPULAR_POPULAR_VALUE = "popular";
    public static final String MISTAKE = "mistake";
    /**
     * This is the four-letter text "null", not a null reference, so equals(NULL) matches only that
     * text, e.g. the result of String.valueOf on a null object.
     */
    public static final String NULL = "null";
    public static final String ASSET_ID = "assetId";
    public static final int NEW_POPULAR_NEW = 0;
    public static final int NEW_POPULAR_POPULAR = 1;
    public final static String EXERCISE_CHAPTER = "exercise";
    public static final String THEORY_CHAPTER = "theory";
    public static final String PROGRAM_ITEM = "program-item";
    public static final String MUSCULAR_CHAPTER = "muscular";
    public static final String SKELETAL_CHAPTER = "skeletal";
    public static final String PROGRAMS_CHAPTER = "program";
    //Request headers
    public static final String HEADER_SENDER_ID = "senderid";
    public static final String SENDER_ID = "sender_id";
    public static final String REGULAR = "regular";
    public static final int DEFAULT_SERVER_CONNECT_TIMEOUT = 15;
    public static final int DEFAULT_SERVER_READ_TIMEOUT = 15;
    public static final String POSTURAL_VIDEO = "postural-video";
    public static final String SUB_CATEGORY_ID = "subCategoryId";
    //Diff asset id names
    public static final String SUB_ITEM_ID = "subItemId";
    public static final String BODY_PART_ID = "bodyPartId";
    public static final String MUSCLE_ID = "muscleId";
    public static final String PART_ID = "partId";
    public static final String VIDEO_ID = "videoId";
    public static final String MP4_VIDEO = "mp4Video";

    public static final String POSTURAL_EXERCISE = "postural-exercise";
    public static final String POSTURAL_TESTS_EXERCISE = "postural_tests-exercise";
    public static final String POSTURAL_TESTS_VIDEO = "postural_tests-video";
    //Muscular Details
    public static final String STABILIZER = "stabilizer";
    public static final String SYNERGIST = "synergist";
    public static final String TARGET = "target";
    public static final String MUSCLE = "muscle";
    public static final String MUSCULAR = "muscular";
    /**
     * Built by joining: MUSCULAR_SUBMUSCLES is "muscular/submuscles", and MUSCULAR_SUBMUSCLES_ID
     * adds "/{id}", a placeholder kept as literal text here.
     */
    public static final String MUSCULAR_SUBMUSCLES = MUSCULAR + "/submuscles";
    public static final String MUSCULAR_SUBMUSCLES_ID = MUSCULAR_SUBMUSCLES + "/{id}";
    public static final String MUSCULAR_ASSETS = MUSCULAR + "/assets";
    //Joint Details
    public static final String JOINT = "joint";
    public static final String LAST_CLOSE_BANNER_TIME = "last_close_banner_time";
    //Section Details
    public static final String THEORY_VIDEO = "theory-video";
    public static final String THEORY_EXERCISE = "theory-exercise";
    public static final String THERAPEUTIC_VIDEO = "therapeutic-video";
    public static final String THERAPEUTIC_EXERCISE = "therapeutic-exercise";
    public static final String SKELETAL_BONES = "skeletal/bones";
    public static final String SKELETAL_SUBJOINTS = "skeletal/subjoints";
    public static final String SKELETAL_ASSETS = "skeletal/assets";
    public static final String ASANAS_VIDEO = "asanas-video";
    public static final String ASANAS_EXERCISE = "asanas-exercise";
    public static final String MYOFASCIAL_VIDEO = "myofascial-video";
    public static final String MYOFASCIAL_EXERCISE = "myofascial-exercise";

    public static final String EXERCISE = "exercise";
    public static final String ASSET_TYPE = "assetType";
    public static final String PLAYLIST = "playlist";
    public final static String SP_OLD_USER_LANGUAGE = "sp_old_user_language";
    public final static String SP_USER_UID = "sp_user_uid";
    /**
     * These two values contain spaces, unlike the other keys, and they differ from FAVORITES
     * ("favorites") and FOLDERS ("folders").
     */
    public static final String ALL_FAVORITES = "all favorites";
    public static final String MY_FAVORITE_FOLDERS = "my fav";
    public static final String FAVORITES = "favorites";
    public static final String FOLDERS = "folders";

    /**
     * Each section name is paired with a key that adds "_exercises" to its value;
     * MYOFASCIAL_RELEASE keeps the pattern by value ("myofascial" and "myofascial_exercises") even
     * though its constant name differs.
     */
    public final static class SECTION {

        public static final String POSTURAL = "postural";
        public static final String POSTURAL_EXERCISES = "postural_exercises";
        public static final String MYOFASCIAL_RELEASE = "myofascial";
        public static final String MYOFASCIAL_RELEASE_EXERCISES = "myofascial_exercises";
        public static final String POSTURAL_TESTS = "postural_tests";
        public static final String POSTURAL_TESTS_EXERCISES = "postural_tests_exercises";
        public static final String THERAPEUTICS = "therapeutics";
        public static final String THERAPEUTICS_EXERCISES = "therapeutics_exercises";
        public static final String ASANAS = "asanas";
        public static final String ASANAS_EXERCISES = "asanas_exercises";
        public static final String THERAPEUTIC_ASANAS = "therapeutic_asanas";
        public static final String THERAPEUTIC_ASANAS_EXERCISES = "therapeutic_asanas_exercises";
    }

    public final static class VideoWithDetails {

        /**
         * BASE is private, so only the four joined paths are visible; FILTERS, for example, is
         * "video_with_details/filters".
         */
        private static final String BASE = "video_with_details/";
        public static final String FILTERS = BASE + "filters";
        public static final String BODY_PARTS = BASE + "body_parts";
        public static final String MUSCLES = BASE + "muscles";
        public static final String EXERCISES = BASE + "exercises";
    }

    public final static class JustVideoIndex {

        private static final String BASE = "just_video_index/";
        public static final String CATEGORIES = BASE + "categories";
        public static final String SUBCATEGORIES = BASE + "subcategories";
        public static final String ITEMS = BASE + "items";
    }

    /**
     * CATEGORIES and ITEMS have the same values as Cache.CATEGORIES and Cache.ITEMS, but VIDEOS
     * ("users/current/programs_status/videos") differs from Cache.VIDEOS ("programs/videos"); a
     * switch over strings cannot use both constants of an equal pair as case labels, because that
     * is a duplicate-label compile error.
     */
    public final static class Programs {

        public static final String CATEGORIES = "programs/categories";
        public static final String ITEMS = "programs/items";
        public static final String VIDEOS = "users/current/programs_status/videos";
        public static final String CATEGORIES_AND_PROGRAMS_STATUSES = "users/current/programs_status/categories";

        public final static class Cache {

            public static final String CATEGORIES = "programs/categories";
            public static final String ITEMS = "programs/items";
            public static final String VIDEOS = "programs/videos";
        }
    }

    public final static class Languages {

        public static final String ES = "es";
        public static final String EN = "en";
        public static final String DE = "de";
        public static final String PT = "pt";
        public static final String KO = "ko";
        public static final String RU = "ru";
    }

    /**
     * Reuses most texts of PositiveExperiences, e.g. "daily_launches" and "muscular_video_watch",
     * so a value alone does not show which group it came from; only DOWNLOAD_BUTTON_CLICK and
     * PRICING_MENU_CLICK are found in this group alone.
     */
    public final static class PositiveExperiencesSubscription {

        public static final String DAILY_LAUNCHES = "daily_launches";
        public static final String DOWNLOAD_BUTTON_CLICK = "download_button_click";
        public static final String MUSCULAR_VIDEO_WATCH = "muscular_video_watch";
        public static final String SKELETAL_VIDEO_WATCH = "skeletal_video_watch";
        public static final String THEORY_VIDEO_WATCH = "theory_video_watch";
        public static final String EXERCISES_VIDEO_WATCH = "exercises_video_watch";
        public static final String PRICING_MENU_CLICK = "pricing_menu_click";
    }

    public final static class PositiveExperiences {

        public static final String DAILY_LAUNCHES = "daily_launches";
        public static final String MUSCULAR_VIDEO_WATCH = "muscular_video_watch";
        public static final String SKELETAL_VIDEO_WATCH = "skeletal_video_watch";
        public static final String THEORY_VIDEO_WATCH = "theory_video_watch";
        public static final String MUSCULAR_MUSCLES_OPEN = "muscular_muscles_open";
        /**
         * The constant name is singular, but its value is "therapeutics_video_watch".
         */
        public static final String THERAPEUTIC_VIDEO_WATCH = "therapeutics_video_watch";
        public static final String EXERCISES_VIDEO_WATCH = "exercises_video_watch";
        public static final String POSTURAL_VIDEO_WATCH = "postural_video_watch";
        public static final String EXERCISES_MISTAKES_VIDEO_WATCH = "exercises_mistakes_video_watch";
        public static final String PAID_LAUNCHES = "paid_launches";
        public static final String FAVORITES = "favorites";
        public static final String FOLDERS = "folders";
    }

    //DRAWER
    public static final int DRAWER_DIVIDER = 0;
    public static final int DRAWER_NEW = 801;
    public static final int DRAWER_EXERCISES = 802;
    public static final int DRAWER_MUSCULAR_ANATOMY = 803;
    public static final int DRAWER_KINESIOLOGY_SKELETAL = 804;
    public static final int DRAWER_THEORY = 805;
    public static final int DRAWER_FAVORITES = 806;
    public static final int DRAWER_MY_FOLDERS = 807;
    public static final int DRAWER_ABOUT = 813;
    public static final int DRAWER_PRICING = 812;
    public static final int DRAWER_TERMS = 814;
    public static final int DRAWER_LOGOUT = 815;
    public static final int DRAWER_SETTINGS = 816;
    public static final int DRAWER_BOOK = 817;
    public static final int DRAWER_POSTURAL = 818;
    public static final int DRAWER_THERAPEUTIC = 819;
    public static final int DRAWER_MORE_APPS = 820;
    public static final int DRAWER_MY_DOWNLOADS = 821;
    public static final int DRAWER_ASANAS = 822;
    public static final int DRAWER_THERAPEUTIC_EXERCISES = 823;
    public static final int DRAWER_RATE_US = 824;
    public static final int DRAWER_POPULATE = 825;
    public static final int DRAWER_INVITE_FRIENDS = 826;
    public static final int DRAWER_PROGRAMS = 827;
    public static final int DRAWER_APP_STORY = 828;
    public static final int DRAWER_MYOFASCIAL_RELEASE = 829;
    public static final int DRAWER_POSTURAL_TESTS = 830;
    public static final int DRAWER_WORKOUT = 831;

    //ASSET TYPE
    public static final String VIDEO = "video";
    public static final String LENGTHENING = "lengthening";
    public static final String LINK_EXERCISE = "exercise";
    public static final String ALL = "all";
    public static final String BOOKS = "books";
    public static final String FREE = "free";
    /**
     * PAID is "Paid" with a capital letter, unlike FREE ("free"); String.equals is case-sensitive,
     * so "paid" does not match it.
     */
    public static final String PAID = "Paid";
    public static final String EPUB = "epub";
    public static final String PROGRAM = "program";

    /**
     * The server the app talks to. The setting sp_server (written by the QA/production switch)
     * overrides defaultServerUrl; the Firebase data of the QA server sits under "qa/".
     */
    public final static class Network {
        public final static String defaultServerUrl = "https://app.fitness-app.example/api/v1/";
        private final static String QA_SERVER_URL = "https://qa.fitness-app.example/api/v1/";

        /**
         * Always returns the public defaultServerUrl constant.
         */
        public static String getDefaultServerUrl() {
            return defaultServerUrl;
        }

        /**
         * Only an exact match with QA_SERVER_URL gets the prefix: createFirebaseUrl("news",
         * QA_SERVER_URL) gives "qa/news", while defaultServerUrl, any other string or null returns
         * "news" unchanged, since equals is called on the constant and returns false for null.
         */
        public static String createFirebaseUrl(String path, String serverUrl) {
            return QA_SERVER_URL.equals(serverUrl) ? "qa/" + path : path;
        }

        /**
         * An empty path gives the root reference, and any other path gives the child at that path;
         * a null path throws NullPointerException from isEmpty.
         */
        public static DatabaseReference getFirebaseDatabase(String path) {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            return path.isEmpty() ? database.getReference() : database.getReference(path);
        }
    }
}
