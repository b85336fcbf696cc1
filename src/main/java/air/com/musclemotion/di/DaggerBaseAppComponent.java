/*
 * Builds one graph of app-wide services from an AppModule and a NetModule, then pushes those
 * services into the fields or setters of objects that already exist: the App, activities,
 * presenters, models and the event service. The Builder collects the two modules, and the private
 * constructor runs initialize, which wires a chain of memoizing providers but creates no service
 * yet. Each public inject overload forwards to a private helper that reads the services it needs
 * from those providers and hands them to per-class injector calls. A service is therefore created
 * on its first request and reused by every later injection through the same component instance,
 * while two separately built components keep separate sets.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.App;
import air.com.musclemotion.App_MembersInjector;
import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.common.AppModule_ProvideAppFactory;
import air.com.musclemotion.common.AppModule_ProvideBannerManagerFactory;
import air.com.musclemotion.common.AppModule_ProvideFacebookHelperFactory;
import air.com.musclemotion.common.AppModule_ProvideGoogleApiClientFactory;
import air.com.musclemotion.common.AppModule_ProvideMainPositiveEventsManagerFactory;
import air.com.musclemotion.common.AppModule_ProvidePositiveExperienceProviderFactory;
import air.com.musclemotion.common.AppModule_ProvidesSharedPreferencesFactory;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.FacebookHelper;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.model.BaseAuthModel_MembersInjector;
import air.com.musclemotion.model.BaseExercisePlayerModel_MembersInjector;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.model.BaseFavoriteVideoModel_MembersInjector;
import air.com.musclemotion.model.BaseFavoritesModel;
import air.com.musclemotion.model.BaseFavoritesModel_MembersInjector;
import air.com.musclemotion.model.BaseLanguageModel_MembersInjector;
import air.com.musclemotion.model.BasePaymentModel_MembersInjector;
import air.com.musclemotion.model.BaseProfileModel;
import air.com.musclemotion.model.BaseSearchModel;
import air.com.musclemotion.model.BaseSearchModel_MembersInjector;
import air.com.musclemotion.model.BaseSplashModel;
import air.com.musclemotion.model.BaseSplashModel_MembersInjector;
import air.com.musclemotion.model.BoneModel;
import air.com.musclemotion.model.BoneModel_MembersInjector;
import air.com.musclemotion.model.BookModel;
import air.com.musclemotion.model.BookModel_MembersInjector;
import air.com.musclemotion.model.BuyNowModel;
import air.com.musclemotion.model.BuyNowModel_MembersInjector;
import air.com.musclemotion.model.DrawerContentInjection;
import air.com.musclemotion.model.DrawerContentInjection_MembersInjector;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.model.ExerciseModel_MembersInjector;
import air.com.musclemotion.model.FolderVideosListModel;
import air.com.musclemotion.model.FolderVideosListModel_MembersInjector;
import air.com.musclemotion.model.FoldersListModel;
import air.com.musclemotion.model.ForgetModel;
import air.com.musclemotion.model.ForgetModel_MembersInjector;
import air.com.musclemotion.model.ForgotModel;
import air.com.musclemotion.model.ForgotModel_MembersInjector;
import air.com.musclemotion.model.HomeScreenModel_MembersInjector;
import air.com.musclemotion.model.IncentiveModel;
import air.com.musclemotion.model.IncentiveModel_MembersInjector;
import air.com.musclemotion.model.IntroductionModel;
import air.com.musclemotion.model.IntroductionModel_MembersInjector;
import air.com.musclemotion.model.LoginModelBase;
import air.com.musclemotion.model.MuscularActionsModel;
import air.com.musclemotion.model.MuscularActionsModel_MembersInjector;
import air.com.musclemotion.model.MuscularAnatomyModel;
import air.com.musclemotion.model.MuscularAnatomyModel_MembersInjector;
import air.com.musclemotion.model.MuscularModel;
import air.com.musclemotion.model.MuscularModel_MembersInjector;
import air.com.musclemotion.model.MuscularOverviewModel;
import air.com.musclemotion.model.MuscularOverviewModel_MembersInjector;
import air.com.musclemotion.model.MyDownloadsModel;
import air.com.musclemotion.model.MyFoldersLandscapeModel;
import air.com.musclemotion.model.MyFoldersModel;
import air.com.musclemotion.model.MyFoldersModel_MembersInjector;
import air.com.musclemotion.model.NewPopularModel;
import air.com.musclemotion.model.NewPopularModel_MembersInjector;
import air.com.musclemotion.model.NewPopularScreenModel;
import air.com.musclemotion.model.NewPopularScreenModel_MembersInjector;
import air.com.musclemotion.model.OfflineBaseModel_MembersInjector;
import air.com.musclemotion.model.PaymentModel;
import air.com.musclemotion.model.PaymentModel_MembersInjector;
import air.com.musclemotion.model.PullToRefreshModel_MembersInjector;
import air.com.musclemotion.model.RatingModel;
import air.com.musclemotion.model.RatingModel_MembersInjector;
import air.com.musclemotion.model.SignInWithEmailModel;
import air.com.musclemotion.model.SignUpModelBase;
import air.com.musclemotion.model.SkeletalActionsModel;
import air.com.musclemotion.model.SkeletalModel;
import air.com.musclemotion.model.SkeletalModel_MembersInjector;
import air.com.musclemotion.model.SkeletalOverviewModel;
import air.com.musclemotion.model.SkeletalOverviewModel_MembersInjector;
import air.com.musclemotion.model.SkeletalScreenModel;
import air.com.musclemotion.model.SkeletalScreenModel_MembersInjector;
import air.com.musclemotion.model.TheoryBaseVideoModel;
import air.com.musclemotion.model.TheoryBaseVideoModel_MembersInjector;
import air.com.musclemotion.model.TheoryScreenModel;
import air.com.musclemotion.model.TheoryScreenModel_MembersInjector;
import air.com.musclemotion.model.TheorySubChapterModel;
import air.com.musclemotion.model.TheorySubChapterModel_MembersInjector;
import air.com.musclemotion.model.TheorySubSubChapterModel;
import air.com.musclemotion.model.TheorySubSubChapterModel_MembersInjector;
import air.com.musclemotion.model.WelcomeModel;
import air.com.musclemotion.network.BaseNetModule_NetworkConnectionManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideBookApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideContentApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideDataManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideExercisesApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideExercisesPlayManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideFavoriteApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideFavoritesCacheManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideFoldersApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideGsonConverterFactoryFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideGsonFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideMuscularApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideNewPopularApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideOkHttpClientFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideRetrofitFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideSkeletalApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideSyncApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideTheoryApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideWorkoutItemsManagerFactory;
import air.com.musclemotion.network.NetModule;
import air.com.musclemotion.network.NetworkConnectionManager;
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
import air.com.musclemotion.presenter.ExerciseItemPresenter;
import air.com.musclemotion.presenter.ExerciseItemPresenter_MembersInjector;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.presenter.FavoritePresenter_MembersInjector;
import air.com.musclemotion.presenter.ForgetPresenter;
import air.com.musclemotion.presenter.ForgetPresenter_MembersInjector;
import air.com.musclemotion.presenter.ForgotPresenter;
import air.com.musclemotion.presenter.ForgotPresenter_MembersInjector;
import air.com.musclemotion.presenter.LoginPresenter;
import air.com.musclemotion.presenter.LoginPresenter_MembersInjector;
import air.com.musclemotion.presenter.MuscularActionsPresenter;
import air.com.musclemotion.presenter.MuscularActionsPresenter_MembersInjector;
import air.com.musclemotion.presenter.MyFoldersPresenter;
import air.com.musclemotion.presenter.RestPresenter;
import air.com.musclemotion.presenter.RestPresenter_MembersInjector;
import air.com.musclemotion.presenter.SignInWithEmailPresenter;
import air.com.musclemotion.presenter.SignInWithEmailPresenter_MembersInjector;
import air.com.musclemotion.presenter.SignUpPresenter;
import air.com.musclemotion.presenter.SignUpPresenter_MembersInjector;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;
import air.com.musclemotion.presenter.SkeletalActionsPresenter_MembersInjector;
import air.com.musclemotion.presenter.SkeletalScreenPresenter;
import air.com.musclemotion.presenter.SkeletalScreenPresenter_MembersInjector;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter_MembersInjector;
import air.com.musclemotion.presenter.WebViewPresenter;
import air.com.musclemotion.presenter.WorkoutProgramPlayerPresenter;
import air.com.musclemotion.presenter.WorkoutProgramPlayerPresenter_MembersInjector;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter_MembersInjector;
import air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter;
import air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter_MembersInjector;
import air.com.musclemotion.service.sockets.BaseEventServiceImpl_MembersInjector;
import air.com.musclemotion.service.sockets.EventServiceImpl;
import air.com.musclemotion.utils.BannerManager;
import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;
import air.com.musclemotion.view.activities.BuyNowActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import air.com.musclemotion.view.activities.LoginActivity_MembersInjector;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.activities.SplashActivity;

import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Provider field per shared service. Every field is assigned exactly once, inside
 * initialize, and is only read after that. What matters for correctness is the order of assignment
 * in initialize, not the order in which the fields are declared.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  /**
   * Supplies the App obtained from AppModule. Its only readers are the MuscularModel and
   * SkeletalModel injections.
   */
  private Provider<App> provideAppProvider;

  /**
   * A single SharedPreferences instance is reused widely. It feeds the HTTP client, the data,
   * banner and positive-experience managers, and is also injected directly into many presenters
   * and models, so they all read and write the same preferences object.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Only the login and sign-up presenters receive this client, and they receive the same instance.
   */
  private Provider<GoogleApiClient> provideGoogleApiClientProvider;

  /**
   * Built from the shared preferences. Nothing here injects it directly; its single consumer is
   * the Retrofit provider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Has two consumers. It feeds the converter factory and is also injected directly into
   * IntroductionModel, so that model parses with the same Gson the network layer uses.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Has two consumers: Retrofit and the content API manager. The content manager therefore shares
   * the JSON conversion setup without going through the shared Retrofit.
   */
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * One Retrofit instance backs the auth, new-popular, exercises, sync, favorite, muscular,
   * skeletal, theory, folders and book managers. All of them therefore go through the same
   * OkHttpClient and converter.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The field name says ApiManager, but it yields the AuthApiManager. Several injector methods
   * named injectApiManager receive a different manager, for example the muscular or skeletal one.
   * To see what a model actually gets, check which provider is read, not the injector method's
   * name.
   */
  private Provider<AuthApiManager> provideApiManagerProvider;

  /**
   * Created from NetModule with no other dependency. The App, the splash, downloads, exercise and
   * book models all receive this one instance.
   */
  private Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  /**
   * Built on the shared preferences. Its consumers are the App, LoginActivity and BaseSplashModel.
   */
  private Provider<BannerManager> provideBannerManagerProvider;

  /**
   * Its only consumer is NewPopularModel.
   */
  private Provider<NewPopularApiManager> provideNewPopularApiManagerProvider;

  /**
   * Has no dependencies. Both workout bottom-sheet presenters receive the same play manager, so
   * playback state kept in it is common to the two.
   */
  private Provider<ExercisesPlayManager> provideExercisesPlayManagerProvider;

  /**
   * Delivered to the App and to the muscular, skeletal, bone and book models.
   */
  private Provider<ContentApiManager> provideContentApiManagerProvider;

  /**
   * Built on the shared preferences. Next to the preferences themselves it is the most frequent
   * dependency in the model injections, because every pull-to-refresh step sets it.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Has no dependencies. The same instance goes to four presenters: the workout player, exercise
   * item, rest and workouts-list bottom sheet. Items one of them stores are seen by the others.
   */
  private Provider<WorkoutItemsManager> provideWorkoutItemsManagerProvider;

  /**
   * Set on every model that takes the pull-to-refresh steps. The login, sign-up, sign-in and
   * splash models and the event service also receive it.
   */
  private Provider<SyncApiManager> provideSyncApiManagerProvider;

  /**
   * Built on the shared preferences. It also serves as an input to the main positive-events
   * manager, so that manager and the language-based models share this provider.
   */
  private Provider<PositiveExperienceProvider> providePositiveExperienceProvider;

  /**
   * Handed to the login and sign-up presenters only.
   */
  private Provider<FacebookHelper> provideFacebookHelperProvider;

  /**
   * Injected directly into some presenters and models, and also wrapped by the favorites cache.
   * Callers holding either one reach the same underlying API manager.
   */
  private Provider<FavoriteApiManager> provideFavoriteApiManagerProvider;

  /**
   * Wraps the shared favorite API manager. One cache object is shared across presenters and
   * models, so a favorite change cached through one is visible to the others.
   */
  private Provider<FavoritesCacheManager> provideFavoritesCacheManagerProvider;

  /**
   * Built from the shared preferences together with the positive-experience provider. It is
   * injected into favorites, overview, video, payment, rating, incentive, drawer and
   * exercise-player code.
   */
  private Provider<MainPositiveEventsManager> provideMainPositiveEventsManagerProvider;

  /**
   * Given to the anatomy, overview, search, exercise and favorite-video models. Several of them
   * receive it through an injector method called injectApiManager.
   */
  private Provider<MuscularApiManager> provideMuscularApiManagerProvider;

  /**
   * Given to the skeletal screen, skeletal overview, bone, search and favorite-video models.
   */
  private Provider<SkeletalApiManager> provideSkeletalApiManagerProvider;

  /**
   * Given to the theory screen, sub-chapter, sub-sub-chapter and base-video models, and also to
   * the search and favorite-video models.
   */
  private Provider<TheoryApiManager> provideTheoryApiManagerProvider;

  /**
   * Its consumers are BaseSearchModel and ExerciseModel.
   */
  private Provider<ExercisesApiManager> provideExercisesApiManagerProvider;

  /**
   * Given to the my-folders, folder-videos and favorite-video models.
   */
  private Provider<FoldersApiManager> provideFoldersApiManagerProvider;

  /**
   * Its only consumer is BookModel.
   */
  private Provider<BookApiManager> provideBookApiManagerProvider;

  /**
   * Private, so Builder.build is the single way to obtain a component. build guarantees both
   * modules are non-null before this constructor runs.
   */
  private DaggerBaseAppComponent(AppModule appModuleParam, NetModule netModuleParam) {
    initialize(appModuleParam, netModuleParam);
  }

  /**
   * Each call returns a new Builder, so modules set on one builder do not carry over to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each module factory in DoubleCheck.provider. The first get() then calls the factory and
   * caches its result; DoubleCheck locks so that two threads racing on that first call still end
   * up with one instance. Each create() call receives the provider fields it depends on as they
   * stand at that moment. A field must therefore be assigned before any line that passes it:
   * moving the Retrofit line above the converter-factory line would hand the Retrofit factory a
   * null provider.
   */
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
    // Depends on the module alone, so it can sit anywhere in this sequence.
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
    // Assigned early because the OkHttpClient, positive-experience, banner, data and main-events
    // lines below all pass this field.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory
        .create(appModuleParam));
    this.provideGoogleApiClientProvider = DoubleCheck.provider(AppModule_ProvideGoogleApiClientFactory
        .create(appModuleParam));
    // Reads the preferences provider assigned just above. If the two lines were swapped, the
    // client factory would receive null.
    this.provideOkHttpClientProvider = DoubleCheck.provider(BaseNetModule_ProvideOkHttpClientFactory
        .create(netModuleParam, providesSharedPreferencesProvider));
    // Gson, then the converter factory, then Retrofit form a chain; each one must be assigned
    // before the next reads it. Once the first Retrofit get() has run, later get() calls return
    // that cached object without rebuilding the chain.
    this.provideGsonProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonFactory
        .create(netModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonConverterFactoryFactory
        .create(netModuleParam, provideGsonProvider));
    // Takes both the converter provider and the client provider, so both assignments above must
    // already have run.
    this.provideRetrofitProvider = DoubleCheck.provider(BaseNetModule_ProvideRetrofitFactory
        .create(netModuleParam, provideGsonConverterFactoryProvider, provideOkHttpClientProvider));
    // The first of the Retrofit-backed managers. It has to follow the Retrofit assignment, like
    // every other line below that passes provideRetrofitProvider.
    this.provideApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
    // Receives the converter factory instead of the shared Retrofit, so it is wired to the Gson
    // setup but not to the shared client.
    this.provideContentApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideContentApiManagerFactory
        .create(netModuleParam, provideGsonConverterFactoryProvider));
    // Takes no provider, so its position in the sequence is free.
    this.networkConnectionManagerProvider = DoubleCheck.provider(BaseNetModule_NetworkConnectionManagerFactory
        .create(netModuleParam));
    // Must come before the main positive-events line further down, which passes this field as its
    // second dependency.
    this.providePositiveExperienceProvider = DoubleCheck.provider(AppModule_ProvidePositiveExperienceProviderFactory
        .create(appModuleParam, providesSharedPreferencesProvider));
    // Depends only on the preferences assigned earlier.
    this.provideBannerManagerProvider = DoubleCheck.provider(AppModule_ProvideBannerManagerFactory
        .create(appModuleParam, providesSharedPreferencesProvider));
    this.provideNewPopularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideNewPopularApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
    // The play manager and the workout items manager below are built from NetModule with no
    // dependencies.
    this.provideExercisesPlayManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideExercisesPlayManagerFactory
        .create(netModuleParam));
    this.provideExercisesApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideExercisesApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
    this.provideWorkoutItemsManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideWorkoutItemsManagerFactory
        .create(netModuleParam));
    this.provideSyncApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideSyncApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
    // Depends on the preferences assigned at the top.
    this.provideDataManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideDataManagerFactory
        .create(netModuleParam, providesSharedPreferencesProvider));
    this.provideFacebookHelperProvider = DoubleCheck.provider(AppModule_ProvideFacebookHelperFactory
        .create(appModuleParam));
    this.provideFavoriteApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFavoriteApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
    // The cache reads the favorite API provider assigned on the previous line, so those two lines
    // cannot be swapped.
    this.provideFavoritesCacheManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFavoritesCacheManagerFactory
        .create(netModuleParam, provideFavoriteApiManagerProvider));
    // Needs both the preferences provider and the positive-experience provider, and both have
    // already been assigned higher up.
    this.provideMainPositiveEventsManagerProvider = DoubleCheck.provider(AppModule_ProvideMainPositiveEventsManagerFactory
        .create(appModuleParam, providesSharedPreferencesProvider, providePositiveExperienceProvider));
    // The remaining managers each take only the Retrofit provider. Their order among themselves is
    // free, but they must stay below the Retrofit assignment.
    this.provideMuscularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideMuscularApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
    this.provideSkeletalApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideSkeletalApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
    this.provideTheoryApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideTheoryApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
    this.provideFoldersApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFoldersApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
    this.provideBookApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideBookApiManagerFactory
        .create(netModuleParam, provideRetrofitProvider));
  }

  /**
   * Fills the App's fields. On a new component no service exists before the first get(), so the
   * services requested here are created during this call and cached for later injections.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Requests services in this order: auth manager, content manager, preferences, network manager,
   * positive-experience provider, banner manager. If the preferences were already created by an
   * earlier get() in the chain, the third step only returns the cached object. The returned
   * instance is the argument itself, and the public overload ignores it.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
    App_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
    App_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    App_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    App_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
    App_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
    return instance;
  }

  /**
   * Injection into the login screen. It reads from the same cached providers as the App, so the
   * activity receives the same preferences, positive-experience provider and banner manager
   * objects.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(LoginPresenter loginPresenter) {
    injectLoginPresenter(loginPresenter);
  }

  @Override
  public void inject(SignUpPresenter signUpPresenter) {
    injectSignUpPresenter(signUpPresenter);
  }

  @Override
  public void inject(SignInWithEmailPresenter signInWithEmailPresenter) {
    injectSignInWithEmailPresenter(signInWithEmailPresenter);
  }

  @Override
  public void inject(ForgetPresenter forgetPresenter) {
    injectForgetPresenter(forgetPresenter);
  }

  @Override
  public void inject(MuscularActionsPresenter muscularActionsPresenter) {
    injectMuscularActionsPresenter(muscularActionsPresenter);
  }

  @Override
  public void inject(ForgotPresenter forgotPresenter) {
    injectForgotPresenter(forgotPresenter);
  }

  @Override
  public void inject(SkeletalScreenPresenter skeletalScreenPresenter) {
    injectSkeletalScreenPresenter(skeletalScreenPresenter);
  }

  @Override
  public void inject(FavoritePresenter favoritePresenter) {
    injectFavoritePresenter(favoritePresenter);
  }

  @Override
  public void inject(TheorySubSubChapterPresenter theorySubSubChapterPresenter) {
    injectTheorySubSubChapterPresenter(theorySubSubChapterPresenter);
  }

  @Override
  public void inject(SkeletalActionsPresenter skeletalActionsPresenter) {
    injectSkeletalActionsPresenter(skeletalActionsPresenter);
  }

  @Override
  public void inject(WorkoutsListBottomSheetPresenter workoutsListBottomSheetPresenter) {
    injectWorkoutsListBottomSheetPresenter(workoutsListBottomSheetPresenter);
  }

  @Override
  public void inject(WorkoutProgramPlayerPresenter workoutProgramPlayerPresenter) {
    injectWorkoutProgramPlayerPresenter(workoutProgramPlayerPresenter);
  }

  @Override
  public void inject(ExerciseItemPresenter exerciseItemPresenter) {
    injectExerciseItemPresenter(exerciseItemPresenter);
  }

  @Override
  public void inject(RestPresenter restPresenter) {
    injectRestPresenter(restPresenter);
  }

  /**
   * Accepts the presenter but sets nothing on it, so calling this leaves the instance unchanged.
   */
  @Override
  public void inject(MyFoldersPresenter myFoldersPresenter) {
  }

  /**
   * Like the folders-presenter overload, this sets nothing on the presenter it receives.
   */
  @Override
  public void inject(WebViewPresenter webViewPresenter) {
  }

  /**
   * Delegates to a helper that injects only the shared play manager.
   */
  @Override
  public void inject(WorkoutsBottomSheetPresenter workoutsBottomSheetPresenter) {
    injectWorkoutsBottomSheetPresenter(workoutsBottomSheetPresenter);
  }

  /**
   * All three values come from cached providers, so repeated logins see the same preferences,
   * positive-experience provider and banner manager.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    LoginActivity_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
    LoginActivity_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
    return instance;
  }

  /**
   * ValidateUtils is not behind a provider. Each presenter injection constructs its own new
   * instance, unlike every other value injected here, which comes from a cached provider.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectFbHelper(instance, provideFacebookHelperProvider.get());
    LoginPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
    LoginPresenter_MembersInjector.injectGoogleApiClient(instance, provideGoogleApiClientProvider.get());
    return instance;
  }

  /**
   * Shares the Facebook helper and Google client objects with the login presenter, because both
   * read the same cached providers.
   */
  private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
    SignUpPresenter_MembersInjector.injectFbHelper(instance, provideFacebookHelperProvider.get());
    SignUpPresenter_MembersInjector.injectGoogleApiClient(instance, provideGoogleApiClientProvider.get());
    return instance;
  }

  /**
   * Receives its own new ValidateUtils and nothing else.
   */
  private SignInWithEmailPresenter injectSignInWithEmailPresenter(SignInWithEmailPresenter instance) {
    SignInWithEmailPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
    return instance;
  }

  /**
   * Receives its own new ValidateUtils and nothing else.
   */
  private ForgetPresenter injectForgetPresenter(ForgetPresenter instance) {
    ForgetPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
    return instance;
  }

  /**
   * Receives the shared favorites cache, the same object the skeletal actions and theory
   * presenters get.
   */
  private MuscularActionsPresenter injectMuscularActionsPresenter(MuscularActionsPresenter instance) {
    MuscularActionsPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    return instance;
  }

  /**
   * Receives its own new ValidateUtils and nothing else.
   */
  private ForgotPresenter injectForgotPresenter(ForgotPresenter instance) {
    ForgotPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
    return instance;
  }

  /**
   * Reads and writes the same SharedPreferences instance as the rest of the app.
   */
  private SkeletalScreenPresenter injectSkeletalScreenPresenter(SkeletalScreenPresenter instance) {
    SkeletalScreenPresenter_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The favorite API manager and the favorites cache both lead to the one FavoriteApiManager
   * instance, because the cache was built from the same provider.
   */
  private FavoritePresenter injectFavoritePresenter(FavoritePresenter instance) {
    FavoritePresenter_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
    FavoritePresenter_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    FavoritePresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    return instance;
  }

  /**
   * Receives the shared preferences and the shared favorites cache.
   */
  private TheorySubSubChapterPresenter injectTheorySubSubChapterPresenter(TheorySubSubChapterPresenter instance) {
    TheorySubSubChapterPresenter_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    TheorySubSubChapterPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    return instance;
  }

  /**
   * Receives the shared favorites cache only.
   */
  private SkeletalActionsPresenter injectSkeletalActionsPresenter(SkeletalActionsPresenter instance) {
    SkeletalActionsPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    return instance;
  }

  /**
   * The play manager is set through the WorkoutsBottomSheetPresenter injector before the list
   * presenter's own workout-items step. It is the same play manager that the plain bottom-sheet
   * presenter receives.
   */
  private WorkoutsListBottomSheetPresenter injectWorkoutsListBottomSheetPresenter(
      WorkoutsListBottomSheetPresenter instance) {
    WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
    WorkoutsListBottomSheetPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
    return instance;
  }

  /**
   * The workout items manager here is the instance also held by the exercise item, rest and list
   * bottom-sheet presenters.
   */
  private WorkoutProgramPlayerPresenter injectWorkoutProgramPlayerPresenter(
      WorkoutProgramPlayerPresenter instance) {
    WorkoutProgramPlayerPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
    return instance;
  }

  /**
   * Gets the shared workout items manager, so items it changes are seen by the player presenter.
   */
  private ExerciseItemPresenter injectExerciseItemPresenter(ExerciseItemPresenter instance) {
    ExerciseItemPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
    return instance;
  }

  /**
   * Gets the shared workout items manager and nothing else.
   */
  private RestPresenter injectRestPresenter(RestPresenter instance) {
    RestPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
    return instance;
  }

  /**
   * Receives the play manager, the same object the list bottom-sheet presenter gets.
   */
  private WorkoutsBottomSheetPresenter injectWorkoutsBottomSheetPresenter(
      WorkoutsBottomSheetPresenter instance) {
    WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
    return instance;
  }

  /**
   * The model overloads below follow the same pattern: each forwards to a private helper that
   * returns the instance it was given.
   */
  @Override
  public void inject(IntroductionModel model) {
    injectIntroductionModel(model);
  }

  @Override
  public void inject(MuscularActionsModel model) {
    injectMuscularActionsModel(model);
  }

  @Override
  public void inject(NewPopularModel model) {
    injectNewPopularModel(model);
  }

  @Override
  public void inject(LoginModelBase model) {
    injectLoginModelBase(model);
  }

  @Override
  public void inject(SignUpModelBase model) {
    injectSignUpModelBase(model);
  }

  @Override
  public void inject(ForgetModel model) {
    injectForgetModel(model);
  }

  @Override
  public void inject(ForgotModel model) {
    injectForgotModel(model);
  }

  @Override
  public void inject(NewPopularScreenModel model) {
    injectNewPopularScreenModel(model);
  }

  @Override
  public void inject(BaseSplashModel model) {
    injectBaseSplashModel(model);
  }

  /**
   * Delegates to a helper that sets only the sync and data managers through the pull-to-refresh
   * injector.
   */
  @Override
  public void inject(SkeletalActionsModel model) {
    injectSkeletalActionsModel(model);
  }

  @Override
  public void inject(MyDownloadsModel model) {
    injectMyDownloadsModel(model);
  }

  @Override
  public void inject(MuscularModel model) {
    injectMuscularModel(model);
  }

  @Override
  public void inject(MuscularAnatomyModel model) {
    injectMuscularAnatomyModel(model);
  }

  @Override
  public void inject(MuscularOverviewModel model) {
    injectMuscularOverviewModel(model);
  }

  @Override
  public void inject(SkeletalScreenModel model) {
    injectSkeletalScreenModel(model);
  }

  @Override
  public void inject(SkeletalOverviewModel model) {
    injectSkeletalOverviewModel(model);
  }

  @Override
  public void inject(SkeletalModel model) {
    injectSkeletalModel(model);
  }

  @Override
  public void inject(BaseFavoritesModel model) {
    injectBaseFavoritesModel(model);
  }

  @Override
  public void inject(BaseSearchModel model) {
    injectBaseSearchModel(model);
  }

  @Override
  public void inject(MyFoldersModel model) {
    injectMyFoldersModel(model);
  }

  @Override
  public void inject(WelcomeModel model) {
    injectWelcomeModel(model);
  }

  @Override
  public void inject(SignInWithEmailModel model) {
    injectSignInWithEmailModel(model);
  }

  @Override
  public void inject(MyFoldersLandscapeModel model) {
    injectMyFoldersLandscapeModel(model);
  }

  @Override
  public void inject(FoldersListModel model) {
    injectFoldersListModel(model);
  }

  @Override
  public void inject(FolderVideosListModel model) {
    injectFolderVideosListModel(model);
  }

  @Override
  public void inject(ExerciseModel model) {
    injectExerciseModel(model);
  }

  @Override
  public void inject(TheoryScreenModel model) {
    injectTheoryScreenModel(model);
  }

  @Override
  public void inject(TheorySubSubChapterModel model) {
    injectTheorySubSubChapterModel(model);
  }

  @Override
  public void inject(TheorySubChapterModel model) {
    injectTheorySubChapterModel(model);
  }

  @Override
  public void inject(TheoryBaseVideoModel model) {
    injectTheoryBaseVideoModel(model);
  }

  @Override
  public void inject(PaymentModel model) {
    injectPaymentModel(model);
  }

  @Override
  public void inject(BaseProfileModel model) {
    injectBaseProfileModel(model);
  }

  @Override
  public void inject(RatingModel model) {
    injectRatingModel(model);
  }

  @Override
  public void inject(IncentiveModel model) {
    injectIncentiveModel(model);
  }

  /**
   * Accepts the activity but sets nothing on it.
   */
  @Override
  public void inject(BuyNowActivity buyNowActivity) {
  }

  @Override
  public void inject(BoneModel model) {
    injectBoneModel(model);
  }

  @Override
  public void inject(DrawerContentInjection model) {
    injectDrawerContentInjection(model);
  }

  @Override
  public void inject(BaseFavoriteVideoModel model) {
    injectBaseFavoriteVideoModel(model);
  }

  @Override
  public void inject(BookModel model) {
    injectBookModel(model);
  }

  /**
   * Sets nothing on the payment activity.
   */
  @Override
  public void inject(PaymentActivity paymentActivity) {
  }

  /**
   * Sets nothing on the splash activity.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
  }

  /**
   * The event service receives the sync manager, data manager and preferences.
   */
  @Override
  public void inject(EventServiceImpl eventServiceImpl) {
    injectEventServiceImpl(eventServiceImpl);
  }

  @Override
  public void inject(BuyNowModel model) {
    injectBuyNowModel(model);
  }

  /**
   * The Gson injected here is the cached instance behind the converter factory, so the model and
   * the network layer parse with the same configuration.
   */
  private IntroductionModel injectIntroductionModel(IntroductionModel instance) {
    IntroductionModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    IntroductionModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
    IntroductionModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    return instance;
  }

  /**
   * Runs the pull-to-refresh steps first, then the model's own favorites-cache step.
   */
  private MuscularActionsModel injectMuscularActionsModel(MuscularActionsModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    MuscularActionsModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    return instance;
  }

  /**
   * The DataManager is delivered twice, once through the pull-to-refresh setter and once through
   * the model's own injector. Both calls pass the same cached object, so the two references point
   * to one manager.
   */
  private NewPopularModel injectNewPopularModel(NewPopularModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    NewPopularModel_MembersInjector.injectNewPopularApiManager(instance, provideNewPopularApiManagerProvider.get());
    NewPopularModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    NewPopularModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The BaseLanguageModel steps run before the BaseAuthModel steps. Both groups set an auth
   * manager and preferences, and because these come from cached providers, the two copies are the
   * same objects.
   */
  private LoginModelBase injectLoginModelBase(LoginModelBase instance) {
    BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
    BaseAuthModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    BaseAuthModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseAuthModel_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
    BaseAuthModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Identical in sequence to the login model injection: four language-based steps, then four
   * auth-based steps, all drawn from the same cached providers.
   */
  private SignUpModelBase injectSignUpModelBase(SignUpModelBase instance) {
    BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
    BaseAuthModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    BaseAuthModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseAuthModel_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
    BaseAuthModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Receives the auth manager through an injector method named injectApiManager.
   */
  private ForgetModel injectForgetModel(ForgetModel instance) {
    ForgetModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    return instance;
  }

  /**
   * Receives the auth manager, like the forget model.
   */
  private ForgotModel injectForgotModel(ForgotModel instance) {
    ForgotModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    return instance;
  }

  /**
   * Three injector classes run in sequence: pull-to-refresh, then the HomeScreenModel steps, then
   * the model's own favorites-cache step.
   */
  private NewPopularScreenModel injectNewPopularScreenModel(NewPopularScreenModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    HomeScreenModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    HomeScreenModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    NewPopularScreenModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    return instance;
  }

  /**
   * Requests seven services. On a new component this model may be the first to ask for several of
   * them, in which case they are created during this call.
   */
  private BaseSplashModel injectBaseSplashModel(BaseSplashModel instance) {
    BaseSplashModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
    BaseSplashModel_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
    BaseSplashModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseSplashModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    BaseSplashModel_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
    BaseSplashModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    BaseSplashModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    return instance;
  }

  /**
   * Receives only the pull-to-refresh pair: the sync manager and the data manager.
   */
  private SkeletalActionsModel injectSkeletalActionsModel(SkeletalActionsModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * After the pull-to-refresh pair, the OfflineBaseModel injector adds the preferences and the
   * network manager.
   */
  private MyDownloadsModel injectMyDownloadsModel(MyDownloadsModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    OfflineBaseModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    OfflineBaseModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    return instance;
  }

  /**
   * Takes the App from AppModule and the content manager, with no pull-to-refresh steps.
   */
  private MuscularModel injectMuscularModel(MuscularModel instance) {
    MuscularModel_MembersInjector.injectApp(instance, provideAppProvider.get());
    MuscularModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
    return instance;
  }

  /**
   * The value passed to injectApiManager here is the muscular manager, not the auth manager.
   */
  private MuscularAnatomyModel injectMuscularAnatomyModel(MuscularAnatomyModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    MuscularAnatomyModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    MuscularAnatomyModel_MembersInjector.injectApiManager(instance, provideMuscularApiManagerProvider.get());
    MuscularAnatomyModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Receives the main events manager, the muscular manager and the data manager on top of the
   * pull-to-refresh pair.
   */
  private MuscularOverviewModel injectMuscularOverviewModel(MuscularOverviewModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    MuscularOverviewModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    MuscularOverviewModel_MembersInjector.injectApiManager(instance, provideMuscularApiManagerProvider.get());
    MuscularOverviewModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Here injectApiManager receives the skeletal manager.
   */
  private SkeletalScreenModel injectSkeletalScreenModel(SkeletalScreenModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    SkeletalScreenModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    SkeletalScreenModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
    SkeletalScreenModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Receives both the skeletal and the muscular managers. The skeletal one arrives through
   * injectApiManager.
   */
  private SkeletalOverviewModel injectSkeletalOverviewModel(SkeletalOverviewModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    SkeletalOverviewModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
    SkeletalOverviewModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
    SkeletalOverviewModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Built the same way as the muscular model: the App and the content manager.
   */
  private SkeletalModel injectSkeletalModel(SkeletalModel instance) {
    SkeletalModel_MembersInjector.injectApp(instance, provideAppProvider.get());
    SkeletalModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
    return instance;
  }

  /**
   * The favorites cache and the favorite API manager set here lead to one underlying
   * FavoriteApiManager.
   */
  private BaseFavoritesModel injectBaseFavoritesModel(BaseFavoritesModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    BaseFavoritesModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    BaseFavoritesModel_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
    BaseFavoritesModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Nine services in total: the pull-to-refresh pair, the cache, the preferences, the data
   * manager, and the muscular, skeletal, theory and exercises managers.
   */
  private BaseSearchModel injectBaseSearchModel(BaseSearchModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    BaseSearchModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    BaseSearchModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseSearchModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    BaseSearchModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
    BaseSearchModel_MembersInjector.injectSkeletalApiManager(instance, provideSkeletalApiManagerProvider.get());
    BaseSearchModel_MembersInjector.injectTheoryApiManager(instance, provideTheoryApiManagerProvider.get());
    BaseSearchModel_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
    return instance;
  }

  /**
   * Receives both the favorite and the folders managers along with the preferences.
   */
  private MyFoldersModel injectMyFoldersModel(MyFoldersModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    MyFoldersModel_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
    MyFoldersModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    MyFoldersModel_MembersInjector.injectFoldersApiManager(instance, provideFoldersApiManagerProvider.get());
    return instance;
  }

  /**
   * Only the three BaseLanguageModel steps, the same set the profile model receives.
   */
  private WelcomeModel injectWelcomeModel(WelcomeModel instance) {
    BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
    return instance;
  }

  /**
   * The same eight steps as the login and sign-up models.
   */
  private SignInWithEmailModel injectSignInWithEmailModel(SignInWithEmailModel instance) {
    BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
    BaseAuthModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    BaseAuthModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseAuthModel_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
    BaseAuthModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Receives only the pull-to-refresh pair.
   */
  private MyFoldersLandscapeModel injectMyFoldersLandscapeModel(MyFoldersLandscapeModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Receives only the pull-to-refresh pair.
   */
  private FoldersListModel injectFoldersListModel(FoldersListModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Adds the folders manager and the shared favorites cache after the pull-to-refresh pair.
   */
  private FolderVideosListModel injectFolderVideosListModel(FolderVideosListModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    FolderVideosListModel_MembersInjector.injectFoldersApiManager(instance, provideFoldersApiManagerProvider.get());
    FolderVideosListModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    return instance;
  }

  /**
   * The BaseExercisePlayerModel step sets the main events manager first. injectManager then
   * receives the network connection manager.
   */
  private ExerciseModel injectExerciseModel(ExerciseModel instance) {
    BaseExercisePlayerModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    ExerciseModel_MembersInjector.injectManager(instance, networkConnectionManagerProvider.get());
    ExerciseModel_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
    ExerciseModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
    ExerciseModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * The theory manager arrives through injectApiManager. The data manager is also set again by the
   * model's own step, with the same object as before.
   */
  private TheoryScreenModel injectTheoryScreenModel(TheoryScreenModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    TheoryScreenModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
    TheoryScreenModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Same services as the theory screen, but here the model's data-manager step comes before its
   * API-manager step.
   */
  private TheorySubSubChapterModel injectTheorySubSubChapterModel(TheorySubSubChapterModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    TheorySubSubChapterModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    TheorySubSubChapterModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
    return instance;
  }

  /**
   * Same services and order as the theory screen model.
   */
  private TheorySubChapterModel injectTheorySubChapterModel(TheorySubChapterModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    TheorySubChapterModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
    TheorySubChapterModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Has no pull-to-refresh steps. It receives the main events manager, preferences, data manager
   * and theory manager directly.
   */
  private TheoryBaseVideoModel injectTheoryBaseVideoModel(TheoryBaseVideoModel instance) {
    TheoryBaseVideoModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    TheoryBaseVideoModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    TheoryBaseVideoModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    TheoryBaseVideoModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
    return instance;
  }

  /**
   * The BasePaymentModel preferences step comes before the payment model's own main-events step.
   */
  private PaymentModel injectPaymentModel(PaymentModel instance) {
    BasePaymentModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    PaymentModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    return instance;
  }

  /**
   * Same three language-based steps as the welcome model.
   */
  private BaseProfileModel injectBaseProfileModel(BaseProfileModel instance) {
    BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
    return instance;
  }

  /**
   * Receives the preferences and the main events manager.
   */
  private RatingModel injectRatingModel(RatingModel instance) {
    RatingModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    RatingModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    return instance;
  }

  /**
   * Receives only the main events manager.
   */
  private IncentiveModel injectIncentiveModel(IncentiveModel instance) {
    IncentiveModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    return instance;
  }

  /**
   * Receives both the content manager and the skeletal manager; the skeletal one arrives through
   * injectApiManager.
   */
  private BoneModel injectBoneModel(BoneModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    BoneModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
    BoneModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
    BoneModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Takes the auth manager through injectApiManager, along with the main events manager.
   */
  private DrawerContentInjection injectDrawerContentInjection(DrawerContentInjection instance) {
    DrawerContentInjection_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    DrawerContentInjection_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    return instance;
  }

  /**
   * Nine services, all set by the model's own injector. The auth manager arrives through
   * injectAuthApiManager here.
   */
  private BaseFavoriteVideoModel injectBaseFavoriteVideoModel(BaseFavoriteVideoModel instance) {
    BaseFavoriteVideoModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BaseFavoriteVideoModel_MembersInjector.injectFoldersApiManager(instance, provideFoldersApiManagerProvider.get());
    BaseFavoriteVideoModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    BaseFavoriteVideoModel_MembersInjector.injectTheoryApiManager(instance, provideTheoryApiManagerProvider.get());
    BaseFavoriteVideoModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
    BaseFavoriteVideoModel_MembersInjector.injectSkeletalApiManager(instance, provideSkeletalApiManagerProvider.get());
    BaseFavoriteVideoModel_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
    BaseFavoriteVideoModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
    BaseFavoriteVideoModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
    return instance;
  }

  /**
   * Preferences are set twice, by OfflineBaseModel and by BookModel, and both steps pass the same
   * instance. The book manager arrives through injectApiManager.
   */
  private BookModel injectBookModel(BookModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
    OfflineBaseModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    OfflineBaseModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    BookModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BookModel_MembersInjector.injectApiManager(instance, provideBookApiManagerProvider.get());
    BookModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    BookModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
    return instance;
  }

  /**
   * The event service shares its sync manager, data manager and preferences with the models, so
   * work it does through them is seen app-wide.
   */
  private EventServiceImpl injectEventServiceImpl(EventServiceImpl instance) {
    BaseEventServiceImpl_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
    BaseEventServiceImpl_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    BaseEventServiceImpl_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Receives the shared preferences and the auth manager.
   */
  private BuyNowModel injectBuyNowModel(BuyNowModel instance) {
    BuyNowModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
    BuyNowModel_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
    return instance;
  }

  /**
   * Holds the modules until build. build can be called more than once; each call makes a separate
   * component with its own cached services, while the module objects themselves are passed to
   * every one of them.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException when given null. A second call replaces the
     * earlier module, and the builder is returned for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. The same null check applies, and if this is never called, build supplies a
     * default.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException when appModule was never set. A
     * missing AppModule is therefore reported here, before any wiring begins.
     */
    public BaseAppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default NetModule is stored in the builder, so later build calls on the same builder
      // reuse that one instance instead of creating another.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerBaseAppComponent(appModule, netModule);
    }
  }
}
