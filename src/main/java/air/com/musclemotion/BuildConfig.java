package air.com.musclemotion;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "air.com.musclemotion.strength.mobile";

  public static final String BUILD_TYPE = "PlayRelease";

  public static final String FLAVOR = "strength";

  public static final int VERSION_CODE = 692;

  public static final String VERSION_NAME = "2.9.37";

  public static final boolean debugMode = false;

  public static final boolean defaultServerQA = false;

  public static final String AppStoreId = "YOUR_APP_STORE_ID";

  public static final String dynamicLinksDomain = "https://links.fitapp.example";

  public static final String linkUrl = "https://www.fitapp.example/products/strength-training-app";

  public static final String iOSBundle = "YOUR_IOS_BUNDLE_ID";

  public static final String anatomy = "anatomy";

  public static final String posture = "posture";

  public static final String kyphosis = "kyphosis";

  public static final String yoga = "yoga";

  public static final String workout = "workout";

  public static final String strength = "strength";

  public static final String verticalId = "strength";

  public static final boolean enableAnalyticsMonitoring = true;

  public static final boolean enableCrashMonitoring = true;
}
