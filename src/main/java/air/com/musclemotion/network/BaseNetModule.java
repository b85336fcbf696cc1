/*
 * Provides the app-wide network objects as component singletons. Gson with the RealmList
 * converters feeds a GsonConverterFactory. The OkHttpClient adds headers and body logging to every
 * request. Retrofit joins both with an RxJava2 call adapter on the server URL from preferences.
 * Each API manager is built on that one Retrofit, except ContentApiManager, which gets only the
 * converter factory. DataManager, NetworkConnectionManager, FavoritesCacheManager,
 * ExercisesPlayManager and WorkoutItemsManager are provided here too.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.NewPopularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmInteger;
import air.com.musclemotion.realm.RealmListConverter;
import air.com.musclemotion.realm.RealmListIntegersConverter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import io.realm.RealmList;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The old version's network graph: one Retrofit on the server of the "sp_server" preference, and
 * the API managers built from it. The generated BaseNetModule_*Factory classes call these methods
 * or build the same objects themselves.
 */
@Module
public class BaseNetModule {

    /**
     * Used for both the read and the connect timeout.
     */
    private static final long TIMEOUT_SECONDS = 15L;

    @Provides
    @Singleton
    public Gson provideGson() {
        // Lists of plain strings arrive in the entities as RealmList<RealmString>.
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<RealmInteger>>() {}.getType(), new RealmListIntegersConverter())
                .create();
    }

    @Provides
    @Singleton
    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        // Shares the singleton Gson, so Retrofit responses are parsed with the RealmList
        // converters.
        return GsonConverterFactory.create(gson);
    }

    /**
     * Every API call carries the server's authorization, the user's token (once logged in), the
     * platform and the language.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(SharedPreferences preferences) {
        AppHttpLoggingInterceptor loggingInterceptor = new AppHttpLoggingInterceptor(new LocalHttpLogger());
        // BODY logs the headers and full bodies of every request and response through
        // LocalHttpLogger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The header interceptor is added before the logging one, so the logged request already
        // carries these headers.
        return new OkHttpClient().newBuilder()
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // addHeader appends, so a header that is already on the request is kept next
                    // to the new one.
                    Request.Builder request = addRefererHeader(chain.request().newBuilder());
                    request.addHeader(NetworkConstants.TOKEN_SERVER, NetworkConstants.TOKEN_SERVER_VALUE);
                    // Read on every request rather than when the client is built, so a login or
                    // logout takes effect without rebuilding the client. An empty token sends no
                    // token header.
                    String token = preferences.getString("sp_token", "");
                    if (!TextUtils.isEmpty(token)) {
                        request.addHeader(NetworkConstants.TOKEN, token);
                    }
                    request.addHeader("os", "Android");
                    request.addHeader("os-version", AppUtils.getOSInfo());
                    request.addHeader("version-number", AppUtils.getAppVersion());
                    request.addHeader(NetworkConstants.VERTICAL_ID, "strength");
                    // Also read per request, falling back to AppUtils.getDefaultLanguage().
                    request.addHeader(NetworkConstants.LANGUAGE_ID,
                            preferences.getString("sp_language", AppUtils.getDefaultLanguage()));
                    return chain.proceed(request.build());
                })
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * "sp_server" is read once, when the graph builds Retrofit; the value must end in "/".
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
        // Reads the default preferences through App.getApp() instead of an injected
        // SharedPreferences. Retrofit's builder throws IllegalArgumentException when the base URL
        // does not end in "/".
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(PreferenceManager.getDefaultSharedPreferences(App.getApp())
                        .getString("sp_server", NetworkConstants.getDefaultServerUrl()))
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Content files (images, videos, books) are fetched with the Referer header only.
     */
    public Request.Builder addRefererHeader(Request.Builder request) {
        // The interceptor above also starts every API request with this header.
        return request.addHeader(NetworkConstants.REFERER, NetworkConstants.SERVER_SECURE);
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(SharedPreferences preferences) {
        // Built on the same injected SharedPreferences that the OkHttp client reads its token and
        // language from.
        return new DataManager(preferences);
    }

    @Provides
    @Singleton
    public NetworkConnectionManager networkConnectionManager() {
        return new NetworkConnectionManager();
    }

    @Provides
    @Singleton
    public AuthApiManager provideApiManager(Retrofit retrofit) {
        // This and the managers below wrap the one singleton Retrofit, so they share its base URL,
        // headers and timeouts.
        return new AuthApiManager(retrofit);
    }

    @Provides
    @Singleton
    public ContentApiManager provideContentApiManager(GsonConverterFactory gsonConverterFactory) {
        // Delegates to the factory's static method, passing this module and the converter factory;
        // it does not take the shared Retrofit.
        return BaseNetModule_ProvideContentApiManagerFactory.provideContentApiManager(this, gsonConverterFactory);
    }

    @Provides
    @Singleton
    public FavoriteApiManager provideFavoriteApiManager(Retrofit retrofit) {
        return new FavoriteApiManager(retrofit);
    }

    @Provides
    @Singleton
    public FavoritesCacheManager provideFavoritesCacheManager(FavoriteApiManager favoriteApiManager) {
        // Scoped as a singleton, so every injection from the component gets the same favorites
        // cache.
        return new FavoritesCacheManager(favoriteApiManager);
    }

    @Provides
    @Singleton
    public ExercisesPlayManager provideExercisesPlayManager() {
        // Takes no dependencies; one instance serves the whole component.
        return new ExercisesPlayManager();
    }

    @Provides
    @Singleton
    public WorkoutItemsManager provideWorkoutItemsManager() {
        return new WorkoutItemsManager();
    }

    @Provides
    @Singleton
    public SyncApiManager provideSyncApiManager(Retrofit retrofit) {
        return new SyncApiManager(retrofit);
    }

    @Provides
    @Singleton
    public NewPopularApiManager provideNewPopularApiManager(Retrofit retrofit) {
        return new NewPopularApiManager(retrofit);
    }

    @Provides
    @Singleton
    public MuscularApiManager provideMuscularApiManager(Retrofit retrofit) {
        return new MuscularApiManager(retrofit);
    }

    @Provides
    @Singleton
    public SkeletalApiManager provideSkeletalApiManager(Retrofit retrofit) {
        return new SkeletalApiManager(retrofit);
    }

    @Provides
    @Singleton
    public TheoryApiManager provideTheoryApiManager(Retrofit retrofit) {
        return new TheoryApiManager(retrofit);
    }

    @Provides
    @Singleton
    public ExercisesApiManager provideExercisesApiManager(Retrofit retrofit) {
        return new ExercisesApiManager(retrofit);
    }

    @Provides
    @Singleton
    public FoldersApiManager provideFoldersApiManager(Retrofit retrofit) {
        return new FoldersApiManager(retrofit);
    }

    @Provides
    @Singleton
    public BookApiManager provideBookApiManager(Retrofit retrofit) {
        return new BookApiManager(retrofit);
    }

    @Provides
    @Singleton
    public WorkoutApiManager provideWorkoutApiManager(Retrofit retrofit) {
        return new WorkoutApiManager(retrofit);
    }
}
