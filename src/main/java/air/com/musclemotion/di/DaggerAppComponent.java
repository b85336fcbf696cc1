/*
 * Wires the app's shared objects and fills the fields of screens, presenters, models and services
 * with them. The Builder takes a required AppModule and an optional NetModule (a default one is
 * made when it is missing), and build() passes both to AppComponentImpl. That class's initialize
 * assigns one caching provider per shared dependency, each made from a module factory plus the
 * providers it depends on, so the assignment order has to follow the dependency chain. No
 * dependency object exists until some provider's first get(). Each public inject overload then
 * calls a private helper that copies those cached instances into the target through static
 * per-class injectors, so every injected object shares one Retrofit, one preferences object, one
 * data manager and one of each API manager.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.App;
import air.com.musclemotion.App_MembersInjector;
import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.common.AppModule_ProvideAppFactory;
import air.com.musclemotion.common.AppModule_ProvideBannerManagerFactory;
import air.com.musclemotion.common.AppModule_ProvideFenviviaApiManagerFactory;
import air.com.musclemotion.common.AppModule_ProvideFacebookHelperFactory;
import air.com.musclemotion.common.AppModule_ProvideGoogleApiClientFactory;
import air.com.musclemotion.common.AppModule_ProvideFastspringApiManagerFactory;
import air.com.musclemotion.common.AppModule_ProvideMainPositiveEventsManagerFactory;
import air.com.musclemotion.common.AppModule_ProvidePositiveExperienceProviderFactory;
import air.com.musclemotion.common.AppModule_ProvidesSharedPreferencesFactory;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.FacebookHelper;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.entities.DataFromServerPrecache;
import air.com.musclemotion.entities.DataFromServerPrecacheBase;
import air.com.musclemotion.entities.DataFromServerPrecacheBase_MembersInjector;
import air.com.musclemotion.entities.DataFromServerPrecache_MembersInjector;
import air.com.musclemotion.model.AddNewLoadsModel;
import air.com.musclemotion.model.AddNewLoadsModel_MembersInjector;
import air.com.musclemotion.model.AddNewTargetModel;
import air.com.musclemotion.model.AddNewTargetModel_MembersInjector;
import air.com.musclemotion.model.AddPlanNameAndDescriptionModel;
import air.com.musclemotion.model.AddPlanNameAndDescriptionModel_MembersInjector;
import air.com.musclemotion.model.AllAssignedToPlanModel;
import air.com.musclemotion.model.AllAssignedToPlanModel_MembersInjector;
import air.com.musclemotion.model.AllExercisesThumbsModel;
import air.com.musclemotion.model.AllExercisesThumbsModel_MembersInjector;
import air.com.musclemotion.model.AutoLoadsModel;
import air.com.musclemotion.model.AutoLoadsModel_MembersInjector;
import air.com.musclemotion.model.AutoloadTypeModel;
import air.com.musclemotion.model.BaseAddNameModel_MembersInjector;
import air.com.musclemotion.model.BaseAuthModel_MembersInjector;
import air.com.musclemotion.model.BaseAutoloadsModel_MembersInjector;
import air.com.musclemotion.model.BaseChooseStartingDayModel_MembersInjector;
import air.com.musclemotion.model.BaseExercisePlayerModel_MembersInjector;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.model.BaseFavoriteVideoModel_MembersInjector;
import air.com.musclemotion.model.BaseFavoritesModel;
import air.com.musclemotion.model.BaseFavoritesModel_MembersInjector;
import air.com.musclemotion.model.BaseLanguageModel_MembersInjector;
import air.com.musclemotion.model.BasePaymentModel_MembersInjector;
import air.com.musclemotion.model.BasePlanModel_MembersInjector;
import air.com.musclemotion.model.BasePlansFragmentModel_MembersInjector;
import air.com.musclemotion.model.BaseProfileModel;
import air.com.musclemotion.model.BaseProfileModel_MembersInjector;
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
import air.com.musclemotion.model.ByModelExercisesModel;
import air.com.musclemotion.model.ByModelExercisesModel_MembersInjector;
import air.com.musclemotion.model.ChooseStartingDayClientsToPlanModel;
import air.com.musclemotion.model.ChooseStartingDayPlansToClientModel;
import air.com.musclemotion.model.ClientContactModel;
import air.com.musclemotion.model.ClientContactModel_MembersInjector;
import air.com.musclemotion.model.ClientDataModel;
import air.com.musclemotion.model.ClientDataModel_MembersInjector;
import air.com.musclemotion.model.ClientEditModel;
import air.com.musclemotion.model.ClientEditModel_MembersInjector;
import air.com.musclemotion.model.ClientInformationModel;
import air.com.musclemotion.model.ClientInformationModel_MembersInjector;
import air.com.musclemotion.model.ClientPlanModel;
import air.com.musclemotion.model.ClientWorkoutPlanModel;
import air.com.musclemotion.model.ClientWorkoutPlanModel_MembersInjector;
import air.com.musclemotion.model.CreateNewPlanModel;
import air.com.musclemotion.model.CreateNewPlanModel_MembersInjector;
import air.com.musclemotion.model.DrawerContentInjection;
import air.com.musclemotion.model.DrawerContentInjection_MembersInjector;
import air.com.musclemotion.model.EditPlanWithNotifyModel;
import air.com.musclemotion.model.EditPlanWithNotifyModel_MembersInjector;
import air.com.musclemotion.model.EditSetsModel;
import air.com.musclemotion.model.EditSetsModel_MembersInjector;
import air.com.musclemotion.model.ExerciseBodyModel;
import air.com.musclemotion.model.ExerciseBodyModel_MembersInjector;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.model.ExerciseModel_MembersInjector;
import air.com.musclemotion.model.ExerciseScreenModel;
import air.com.musclemotion.model.ExerciseScreenModel_MembersInjector;
import air.com.musclemotion.model.FilterModel;
import air.com.musclemotion.model.FilterModel_MembersInjector;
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
import air.com.musclemotion.model.MMPlansFragmentModel;
import air.com.musclemotion.model.MMPlansFragmentModel_MembersInjector;
import air.com.musclemotion.model.MainPlanModel;
import air.com.musclemotion.model.MainPlanModel_MembersInjector;
import air.com.musclemotion.model.MuscularActionsModel;
import air.com.musclemotion.model.MuscularActionsModel_MembersInjector;
import air.com.musclemotion.model.MuscularAnatomyModel;
import air.com.musclemotion.model.MuscularAnatomyModel_MembersInjector;
import air.com.musclemotion.model.MuscularModel;
import air.com.musclemotion.model.MuscularModel_MembersInjector;
import air.com.musclemotion.model.MuscularOverviewModel;
import air.com.musclemotion.model.MuscularOverviewModel_MembersInjector;
import air.com.musclemotion.model.MyAutoloadsListModel;
import air.com.musclemotion.model.MyClientsFragmentModel;
import air.com.musclemotion.model.MyClientsFragmentModel_MembersInjector;
import air.com.musclemotion.model.MyDownloadsModel;
import air.com.musclemotion.model.MyFoldersLandscapeModel;
import air.com.musclemotion.model.MyFoldersModel;
import air.com.musclemotion.model.MyFoldersModel_MembersInjector;
import air.com.musclemotion.model.MyLoadsModel;
import air.com.musclemotion.model.MyPlansFragmentModel;
import air.com.musclemotion.model.NewPopularModel;
import air.com.musclemotion.model.NewPopularModel_MembersInjector;
import air.com.musclemotion.model.NewPopularScreenModel;
import air.com.musclemotion.model.NewPopularScreenModel_MembersInjector;
import air.com.musclemotion.model.OfflineBaseModel_MembersInjector;
import air.com.musclemotion.model.PaymentModel;
import air.com.musclemotion.model.PaymentModel_MembersInjector;
import air.com.musclemotion.model.PlanBaseModel_MembersInjector;
import air.com.musclemotion.model.PlanModel;
import air.com.musclemotion.model.PlansListModel;
import air.com.musclemotion.model.PlansListModel_MembersInjector;
import air.com.musclemotion.model.PricingPlansModel;
import air.com.musclemotion.model.PricingPlansModel_MembersInjector;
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
import air.com.musclemotion.model.TheoryVideoModel;
import air.com.musclemotion.model.WelcomeModel;
import air.com.musclemotion.model.WorkoutFullAccessExercisePlayerModel;
import air.com.musclemotion.model.WorkoutModel;
import air.com.musclemotion.model.WorkoutModel_MembersInjector;
import air.com.musclemotion.model.WorkoutPlansModel;
import air.com.musclemotion.model.WorkoutPlansModel_MembersInjector;
import air.com.musclemotion.model.WorkoutScheduleModel;
import air.com.musclemotion.model.WorkoutScheduleModel_MembersInjector;
import air.com.musclemotion.model.WorkoutsListModel;
import air.com.musclemotion.model.WorkoutsListModel_MembersInjector;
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
import air.com.musclemotion.network.BaseNetModule_ProvideWorkoutApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideWorkoutItemsManagerFactory;
import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.network.NetModule;
import air.com.musclemotion.network.NetModule_ProvideClientsManagerFactory;
import air.com.musclemotion.network.NetModule_ProvideFiltersLoadManagerFactory;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.FenviviaApiManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.FastspringApiManager;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.NewPopularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.presenter.ClientEditPresenter;
import air.com.musclemotion.presenter.ClientEditPresenter_MembersInjector;
import air.com.musclemotion.presenter.ClientSelectedWorkoutsPresenter;
import air.com.musclemotion.presenter.ClientWorkoutsListBottomSheetPresenter;
import air.com.musclemotion.presenter.ClientWorkoutsListBottomSheetPresenter_MembersInjector;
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
import air.com.musclemotion.presenter.SliderExercisePlayerPresenter;
import air.com.musclemotion.presenter.SliderExercisePlayerPresenter_MembersInjector;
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
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no state of its own. The private constructor means the static builder() is the only way
 * in, and each graph built from it keeps its cached instances inside its own AppComponentImpl.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on every call. Two components built from two builders share no cached
   * objects, because the caching lives in each component's own provider fields and not in any
   * static state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before the graph exists. Each setter returns this so calls can be
   * chained, and calling a setter again replaces the earlier module, so the last value wins.
   */
  public static final class Builder {
    /**
     * Stays null unless netModule(...) is called. build() fills it with a new default NetModule in
     * that case.
     */
    private NetModule netModule;

    /**
     * Has no default. build() throws if this is still null, so every caller must supply an
     * AppModule.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Rejects null at once with the NullPointerException thrown by checkNotNull. A null module is
     * therefore reported at this call rather than later inside build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Passing null throws here, but never calling this setter is allowed, because build() then
     * creates a NetModule itself.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * The order of checks matters: the AppModule requirement is checked first and throws
     * IllegalStateException before any default is made. Because the default NetModule is stored in
     * this builder's field, calling build() twice on one builder gives two separate components
     * that share the same NetModule object.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A module passed in earlier takes precedence. For example, builder().appModule(m).build()
      // reaches this branch and uses new NetModule(), while
      // builder().appModule(m).netModule(n).build() skips it and uses n.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // Each call returns a new AppComponentImpl with its own providers, so cached singletons are
      // never shared between two components.
      return new AppComponentImpl(appModule, netModule);
    }
  }

  /**
   * Each Provider field below is assigned once in initialize and afterwards only read by the
   * inject helpers. They cannot be final because they are assigned in a method called from the
   * constructor, not in the constructor body itself.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The cached Gson. It feeds the converter factory provider and is also injected directly into
     * IntroductionModel, so both see the same instance.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Shared by the Retrofit provider and the ContentApiManager provider. Whichever of them is
     * requested first creates the converter, and the other reuses it.
     */
    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    /**
     * Besides being injected into many targets, this feeds the OkHttpClient,
     * PositiveExperienceProvider, BannerManager, MainPositiveEventsManager and DataManager
     * providers. The first get() on any of those therefore creates the preferences object first,
     * and every consumer holds the same one.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Built from the preferences provider. In this graph only the Retrofit provider consumes it.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The one Retrofit behind the AuthApiManager, favourites, sync, new/popular, muscular,
     * skeletal, theory, exercises, folders, book, workout and clients managers, plus the two
     * AppModule managers wired last. ContentApiManager is the exception: it takes the converter
     * factory instead.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Holds the AuthApiManager despite its generic name. Targets receive it under names such as
     * apiManager or authApiManager, for example App, the language and auth members, splash,
     * payment and the precache classes.
     */
    private Provider<AuthApiManager> provideApiManagerProvider;

    /**
     * Not backed by Retrofit in this graph; its factory receives only the converter factory
     * provider. Creating it builds Gson and the converter, but not the HTTP client or the
     * preferences.
     */
    private Provider<ContentApiManager> provideContentApiManagerProvider;

    /**
     * MainPositiveEventsManager is built from this provider, so the first request for that manager
     * creates this object too.
     */
    private Provider<PositiveExperienceProvider> providePositiveExperienceProvider;

    private Provider<BannerManager> provideBannerManagerProvider;

    /**
     * Its factory takes no other provider, so requesting it never triggers creation of the network
     * stack or the preferences.
     */
    private Provider<NetworkConnectionManager> networkConnectionManagerProvider;

    /**
     * FacebookHelper and GoogleApiClient come from AppModule with no dependencies in this graph.
     * Only LoginPresenter and SignUpPresenter receive them.
     */
    private Provider<FacebookHelper> provideFacebookHelperProvider;

    private Provider<GoogleApiClient> provideGoogleApiClientProvider;

    /**
     * Given directly to FavoritePresenter, BaseFavoritesModel and MyFoldersModel, and indirectly
     * to every holder of the FavoritesCacheManager, which is built from this same instance.
     */
    private Provider<FavoriteApiManager> provideFavoriteApiManagerProvider;

    /**
     * Built from the FavoriteApiManager provider. Requesting it first therefore builds that API
     * manager and, through it, Retrofit and everything Retrofit needs.
     */
    private Provider<FavoritesCacheManager> provideFavoritesCacheManagerProvider;

    /**
     * Built from both the preferences and the PositiveExperienceProvider. The two paths reach the
     * one cached preferences object, so this manager and the provider read the same store.
     */
    private Provider<MainPositiveEventsManager> provideMainPositiveEventsManagerProvider;

    /**
     * ExercisesPlayManager and WorkoutItemsManager take no providers. Each is cached, so every
     * workout presenter injected by this component shares one instance, and any state held in it
     * is visible to all of them.
     */
    private Provider<ExercisesPlayManager> provideExercisesPlayManagerProvider;

    private Provider<WorkoutItemsManager> provideWorkoutItemsManagerProvider;

    /**
     * Shared by all the PullToRefreshModel targets, the auth models, splash and the event service.
     * Each receives the identical SyncApiManager.
     */
    private Provider<SyncApiManager> provideSyncApiManagerProvider;

    /**
     * Built from the preferences alone. It also feeds FiltersLoadManager, and many targets receive
     * it twice through different injectors, always as the same object.
     */
    private Provider<DataManager> provideDataManagerProvider;

    private Provider<NewPopularApiManager> provideNewPopularApiManagerProvider;

    /**
     * The App instance as AppModule supplies it. It is injected into MuscularModel, SkeletalModel,
     * ExerciseBodyModel and ByModelExercisesModel.
     */
    private Provider<App> provideAppProvider;

    private Provider<MuscularApiManager> provideMuscularApiManagerProvider;

    private Provider<SkeletalApiManager> provideSkeletalApiManagerProvider;

    private Provider<TheoryApiManager> provideTheoryApiManagerProvider;

    private Provider<ExercisesApiManager> provideExercisesApiManagerProvider;

    private Provider<FoldersApiManager> provideFoldersApiManagerProvider;

    private Provider<BookApiManager> provideBookApiManagerProvider;

    private Provider<WorkoutApiManager> provideWorkoutApiManagerProvider;

    /**
     * Combines the exercises API manager with the data manager. Because its factory captures both
     * providers, their assignments must come before it.
     */
    private Provider<FiltersLoadManager> provideFiltersLoadManagerProvider;

    /**
     * Used across the client, plan, autoload and workout list models. Like the other managers, it
     * is one cached instance built on the shared Retrofit.
     */
    private Provider<ClientsManager> provideClientsManagerProvider;

    /**
     * Injected only into BaseProfileModel and PricingPlansModel, each of which also receives the
     * Fastspring manager declared next.
     */
    private Provider<FenviviaApiManager> provideFenviviaApiManagerProvider;

    private Provider<FastspringApiManager> provideFastspringApiManagerProvider;

    /**
     * All wiring finishes before the component is returned, but only factories and provider
     * wrappers are created here. No dependency object is built until an inject call reaches a
     * provider's get().
     */
    private AppComponentImpl(AppModule appModuleParam, NetModule netModuleParam) {
      initialize(appModuleParam, netModuleParam);

    }

    /**
     * Each assignment wraps a module factory in DoubleCheck.provider. That wrapper creates the
     * value on the first get() and returns the same instance afterwards, using double-checked
     * locking so that concurrent first calls still produce one object. Factories keep the provider
     * references they are given at create time, so a provider must be assigned above every line
     * that passes it on. Moving an assignment below one of its users would hand that user a null
     * provider, which fails only when the user first calls get().
     */
    private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
      // Gson is assigned first because the converter factory on the next line captures its
      // provider.
      this.provideGsonProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonFactory.create(netModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonConverterFactoryFactory.create(netModuleParam, provideGsonProvider));
      // The preferences provider must exist before the OkHttpClient line and the four AppModule
      // and NetModule bindings below that take it.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(BaseNetModule_ProvideOkHttpClientFactory.create(netModuleParam, providesSharedPreferencesProvider));
      // Needs both the converter and the client providers. For example, if nothing has been built
      // yet, the first get() here creates Gson, the converter, the preferences, the client and
      // Retrofit itself, and later calls reuse all five.
      this.provideRetrofitProvider = DoubleCheck.provider(BaseNetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonConverterFactoryProvider, provideOkHttpClientProvider));
      // From here on, most API managers take the Retrofit provider. Each has its own cached
      // manager, while all of them share the one Retrofit instance.
      this.provideApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Receives the converter factory provider, not Retrofit, so building the content manager
      // leaves the HTTP client untouched.
      this.provideContentApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideContentApiManagerFactory.create(netModuleParam, provideGsonConverterFactoryProvider));
      // The PositiveExperienceProvider and the BannerManager both take only the preferences
      // provider assigned above.
      this.providePositiveExperienceProvider = DoubleCheck.provider(AppModule_ProvidePositiveExperienceProviderFactory.create(appModuleParam, providesSharedPreferencesProvider));
      this.provideBannerManagerProvider = DoubleCheck.provider(AppModule_ProvideBannerManagerFactory.create(appModuleParam, providesSharedPreferencesProvider));
      // None of the next four bindings takes another provider, so their relative order has no
      // effect.
      this.networkConnectionManagerProvider = DoubleCheck.provider(BaseNetModule_NetworkConnectionManagerFactory.create(netModuleParam));
      this.provideFacebookHelperProvider = DoubleCheck.provider(AppModule_ProvideFacebookHelperFactory.create(appModuleParam));
      this.provideGoogleApiClientProvider = DoubleCheck.provider(AppModule_ProvideGoogleApiClientFactory.create(appModuleParam));
      // FavoriteApiManager must precede the cache manager on the next line, which captures its
      // provider.
      this.provideFavoriteApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFavoriteApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideFavoritesCacheManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFavoritesCacheManagerFactory.create(netModuleParam, provideFavoriteApiManagerProvider));
      // Must follow both the preferences and the PositiveExperienceProvider assignments, since its
      // factory takes both providers.
      this.provideMainPositiveEventsManagerProvider = DoubleCheck.provider(AppModule_ProvideMainPositiveEventsManagerFactory.create(appModuleParam, providesSharedPreferencesProvider, providePositiveExperienceProvider));
      this.provideExercisesPlayManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideExercisesPlayManagerFactory.create(netModuleParam));
      this.provideWorkoutItemsManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideWorkoutItemsManagerFactory.create(netModuleParam));
      this.provideSyncApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideSyncApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Assigned here, ahead of the FiltersLoadManager line that captures it.
      this.provideDataManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideDataManagerFactory.create(netModuleParam, providesSharedPreferencesProvider));
      this.provideNewPopularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideNewPopularApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Takes only the AppModule, so it could sit anywhere in this method.
      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
      // The muscular, skeletal, theory, exercises, folders, book and workout managers each take
      // only Retrofit. Among them, only the exercises manager must stay above the
      // FiltersLoadManager line.
      this.provideMuscularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideMuscularApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideSkeletalApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideSkeletalApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideTheoryApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideTheoryApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideExercisesApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideExercisesApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideFoldersApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFoldersApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideBookApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideBookApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideWorkoutApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideWorkoutApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Comes after both the exercises manager and the data manager providers, which it captures.
      // Placing it earlier would capture a null reference.
      this.provideFiltersLoadManagerProvider = DoubleCheck.provider(NetModule_ProvideFiltersLoadManagerFactory.create(netModuleParam, provideExercisesApiManagerProvider, provideDataManagerProvider));
      this.provideClientsManagerProvider = DoubleCheck.provider(NetModule_ProvideClientsManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // The Fenvivia and Fastspring managers come from AppModule but still take the shared
      // Retrofit. They must stay below the Retrofit line even though the other AppModule bindings
      // above do not depend on the network graph.
      this.provideFenviviaApiManagerProvider = DoubleCheck.provider(AppModule_ProvideFenviviaApiManagerFactory.create(appModuleParam, provideRetrofitProvider));
      this.provideFastspringApiManagerProvider = DoubleCheck.provider(AppModule_ProvideFastspringApiManagerFactory.create(appModuleParam, provideRetrofitProvider));
    }

    /**
     * Each public inject overload only delegates to its private helper. Java picks the overload
     * from the declared type of the argument, so a subclass instance passed through a variable of
     * its base type gets the base type's fields only.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(MyLoadsModel myLoadsModel) {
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
    public void inject(MyFoldersPresenter myFoldersPresenter) {
    }

    @Override
    public void inject(SignInWithEmailPresenter signInWithEmailPresenter) {
      injectSignInWithEmailPresenter(signInWithEmailPresenter);
    }

    @Override
    public void inject(WebViewPresenter webViewPresenter) {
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
    public void inject(BuyNowActivity buyNowActivity) {
    }

    @Override
    public void inject(SplashActivity splashActivity) {
    }

    @Override
    public void inject(PaymentActivity paymentActivity) {
    }

    @Override
    public void inject(RestPresenter restPresenter) {
      injectRestPresenter(restPresenter);
    }

    @Override
    public void inject(WorkoutsBottomSheetPresenter workoutsBottomSheetPresenter) {
      injectWorkoutsBottomSheetPresenter(workoutsBottomSheetPresenter);
    }

    @Override
    public void inject(IntroductionModel introductionModel) {
      injectIntroductionModel(introductionModel);
    }

    @Override
    public void inject(MuscularActionsModel muscularActionsModel) {
      injectMuscularActionsModel(muscularActionsModel);
    }

    @Override
    public void inject(NewPopularModel newPopularModel) {
      injectNewPopularModel(newPopularModel);
    }

    @Override
    public void inject(LoginModelBase loginModelBase) {
      injectLoginModelBase(loginModelBase);
    }

    @Override
    public void inject(SignUpModelBase signUpModelBase) {
      injectSignUpModelBase(signUpModelBase);
    }

    @Override
    public void inject(ForgetModel forgetModel) {
      injectForgetModel(forgetModel);
    }

    @Override
    public void inject(ForgotModel forgotModel) {
      injectForgotModel(forgotModel);
    }

    @Override
    public void inject(NewPopularScreenModel newPopularScreenModel) {
      injectNewPopularScreenModel(newPopularScreenModel);
    }

    @Override
    public void inject(BaseSplashModel baseSplashModel) {
      injectBaseSplashModel(baseSplashModel);
    }

    /**
     * The App fields are filled here. If no other injection has run yet, this is where Retrofit
     * and its dependencies are first created.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(SkeletalActionsModel skeletalActionsModel) {
      injectSkeletalActionsModel(skeletalActionsModel);
    }

    @Override
    public void inject(MyDownloadsModel myDownloadsModel) {
      injectMyDownloadsModel(myDownloadsModel);
    }

    @Override
    public void inject(MuscularModel muscularModel) {
      injectMuscularModel(muscularModel);
    }

    @Override
    public void inject(MuscularAnatomyModel muscularAnatomyModel) {
      injectMuscularAnatomyModel(muscularAnatomyModel);
    }

    @Override
    public void inject(MuscularOverviewModel muscularOverviewModel) {
      injectMuscularOverviewModel(muscularOverviewModel);
    }

    @Override
    public void inject(SkeletalScreenModel skeletalScreenModel) {
      injectSkeletalScreenModel(skeletalScreenModel);
    }

    @Override
    public void inject(SkeletalOverviewModel skeletalOverviewModel) {
      injectSkeletalOverviewModel(skeletalOverviewModel);
    }

    @Override
    public void inject(SkeletalModel skeletalModel) {
      injectSkeletalModel(skeletalModel);
    }

    @Override
    public void inject(BaseFavoritesModel baseFavoritesModel) {
      injectBaseFavoritesModel(baseFavoritesModel);
    }

    @Override
    public void inject(BaseSearchModel baseSearchModel) {
      injectBaseSearchModel(baseSearchModel);
    }

    @Override
    public void inject(MyFoldersModel myFoldersModel) {
      injectMyFoldersModel(myFoldersModel);
    }

    @Override
    public void inject(WelcomeModel welcomeModel) {
      injectWelcomeModel(welcomeModel);
    }

    @Override
    public void inject(SignInWithEmailModel signInWithEmailModel) {
      injectSignInWithEmailModel(signInWithEmailModel);
    }

    @Override
    public void inject(MyFoldersLandscapeModel myFoldersLandscapeModel) {
      injectMyFoldersLandscapeModel(myFoldersLandscapeModel);
    }

    @Override
    public void inject(FoldersListModel foldersListModel) {
      injectFoldersListModel(foldersListModel);
    }

    @Override
    public void inject(FolderVideosListModel folderVideosListModel) {
      injectFolderVideosListModel(folderVideosListModel);
    }

    @Override
    public void inject(ExerciseModel exerciseModel) {
      injectExerciseModel(exerciseModel);
    }

    @Override
    public void inject(TheoryScreenModel theoryScreenModel) {
      injectTheoryScreenModel(theoryScreenModel);
    }

    @Override
    public void inject(TheorySubSubChapterModel theorySubSubChapterModel) {
      injectTheorySubSubChapterModel(theorySubSubChapterModel);
    }

    @Override
    public void inject(TheorySubChapterModel theorySubChapterModel) {
      injectTheorySubChapterModel(theorySubChapterModel);
    }

    @Override
    public void inject(TheoryBaseVideoModel theoryBaseVideoModel) {
      injectTheoryBaseVideoModel(theoryBaseVideoModel);
    }

    @Override
    public void inject(PaymentModel paymentModel) {
      injectPaymentModel(paymentModel);
    }

    @Override
    public void inject(RatingModel ratingModel) {
      injectRatingModel(ratingModel);
    }

    @Override
    public void inject(IncentiveModel incentiveModel) {
      injectIncentiveModel(incentiveModel);
    }

    @Override
    public void inject(BoneModel boneModel) {
      injectBoneModel(boneModel);
    }

    @Override
    public void inject(DrawerContentInjection drawerContentInjection) {
      injectDrawerContentInjection(drawerContentInjection);
    }

    @Override
    public void inject(BaseFavoriteVideoModel baseFavoriteVideoModel) {
      injectBaseFavoriteVideoModel(baseFavoriteVideoModel);
    }

    @Override
    public void inject(BookModel bookModel) {
      injectBookModel(bookModel);
    }

    @Override
    public void inject(EventServiceImpl eventServiceImpl) {
      injectEventServiceImpl(eventServiceImpl);
    }

    @Override
    public void inject(BuyNowModel buyNowModel) {
      injectBuyNowModel(buyNowModel);
    }

    /**
     * This overload's helper additionally sets the FiltersLoadManager. A DataFromServerPrecache
     * held as DataFromServerPrecacheBase would go to the next overload instead and not receive
     * that field.
     */
    @Override
    public void inject(DataFromServerPrecache dataFromServerPrecache) {
      injectDataFromServerPrecache(dataFromServerPrecache);
    }

    @Override
    public void inject(DataFromServerPrecacheBase dataFromServerPrecacheBase) {
      injectDataFromServerPrecacheBase(dataFromServerPrecacheBase);
    }

    @Override
    public void inject(ExerciseScreenModel exerciseScreenModel) {
      injectExerciseScreenModel(exerciseScreenModel);
    }

    @Override
    public void inject(ExerciseBodyModel exerciseBodyModel) {
      injectExerciseBodyModel(exerciseBodyModel);
    }

    @Override
    public void inject(AllExercisesThumbsModel allExercisesThumbsModel) {
      injectAllExercisesThumbsModel(allExercisesThumbsModel);
    }

    @Override
    public void inject(ByModelExercisesModel byModelExercisesModel) {
      injectByModelExercisesModel(byModelExercisesModel);
    }

    /**
     * TheoryVideoModel's helper uses only the TheoryBaseVideoModel injectors, so it sets exactly
     * the same four fields as the overload for the base class.
     */
    @Override
    public void inject(TheoryVideoModel theoryVideoModel) {
      injectTheoryVideoModel(theoryVideoModel);
    }

    @Override
    public void inject(FilterModel filterModel) {
      injectFilterModel(filterModel);
    }

    @Override
    public void inject(MMPlansFragmentModel mmPlansFragmentModel) {
      injectMMPlansFragmentModel(mmPlansFragmentModel);
    }

    @Override
    public void inject(MyPlansFragmentModel myPlansFragmentModel) {
      injectMyPlansFragmentModel(myPlansFragmentModel);
    }

    @Override
    public void inject(WorkoutModel workoutModel) {
      injectWorkoutModel(workoutModel);
    }

    @Override
    public void inject(WorkoutPlansModel workoutPlansModel) {
      injectWorkoutPlansModel(workoutPlansModel);
    }

    @Override
    public void inject(EditSetsModel editSetsModel) {
      injectEditSetsModel(editSetsModel);
    }

    @Override
    public void inject(PlanModel planModel) {
      injectPlanModel(planModel);
    }

    @Override
    public void inject(CreateNewPlanModel createNewPlanModel) {
      injectCreateNewPlanModel(createNewPlanModel);
    }

    @Override
    public void inject(AddPlanNameAndDescriptionModel addPlanNameAndDescriptionModel) {
      injectAddPlanNameAndDescriptionModel(addPlanNameAndDescriptionModel);
    }

    @Override
    public void inject(MyClientsFragmentModel myClientsFragmentModel) {
      injectMyClientsFragmentModel(myClientsFragmentModel);
    }

    @Override
    public void inject(ClientContactModel clientContactModel) {
      injectClientContactModel(clientContactModel);
    }

    @Override
    public void inject(ClientDataModel clientDataModel) {
      injectClientDataModel(clientDataModel);
    }

    @Override
    public void inject(ClientEditModel clientEditModel) {
      injectClientEditModel(clientEditModel);
    }

    @Override
    public void inject(ClientInformationModel clientInformationModel) {
      injectClientInformationModel(clientInformationModel);
    }

    @Override
    public void inject(ClientPlanModel clientPlanModel) {
      injectClientPlanModel(clientPlanModel);
    }

    @Override
    public void inject(AllAssignedToPlanModel allAssignedToPlanModel) {
      injectAllAssignedToPlanModel(allAssignedToPlanModel);
    }

    @Override
    public void inject(ChooseStartingDayClientsToPlanModel chooseStartingDayClientsToPlanModel) {
      injectChooseStartingDayClientsToPlanModel(chooseStartingDayClientsToPlanModel);
    }

    @Override
    public void inject(ChooseStartingDayPlansToClientModel chooseStartingDayPlansToClientModel) {
      injectChooseStartingDayPlansToClientModel(chooseStartingDayPlansToClientModel);
    }

    @Override
    public void inject(MainPlanModel mainPlanModel) {
      injectMainPlanModel(mainPlanModel);
    }

    @Override
    public void inject(ClientWorkoutPlanModel clientWorkoutPlanModel) {
      injectClientWorkoutPlanModel(clientWorkoutPlanModel);
    }

    @Override
    public void inject(PlansListModel plansListModel) {
      injectPlansListModel(plansListModel);
    }

    @Override
    public void inject(EditPlanWithNotifyModel editPlanWithNotifyModel) {
      injectEditPlanWithNotifyModel(editPlanWithNotifyModel);
    }

    @Override
    public void inject(AutoLoadsModel autoLoadsModel) {
      injectAutoLoadsModel(autoLoadsModel);
    }

    @Override
    public void inject(AutoloadTypeModel autoloadTypeModel) {
      injectAutoloadTypeModel(autoloadTypeModel);
    }

    @Override
    public void inject(AddNewTargetModel addNewTargetModel) {
      injectAddNewTargetModel(addNewTargetModel);
    }

    @Override
    public void inject(AddNewLoadsModel addNewLoadsModel) {
      injectAddNewLoadsModel(addNewLoadsModel);
    }

    @Override
    public void inject(PricingPlansModel pricingPlansModel) {
      injectPricingPlansModel(pricingPlansModel);
    }

    @Override
    public void inject(MyAutoloadsListModel myAutoloadsListModel) {
      injectMyAutoloadsListModel(myAutoloadsListModel);
    }

    @Override
    public void inject(WorkoutFullAccessExercisePlayerModel workoutFullAccessExercisePlayerModel) {
      injectWorkoutFullAccessExercisePlayerModel(workoutFullAccessExercisePlayerModel);
    }

    @Override
    public void inject(WorkoutsListModel workoutsListModel) {
      injectWorkoutsListModel(workoutsListModel);
    }

    @Override
    public void inject(WorkoutScheduleModel workoutScheduleModel) {
      injectWorkoutScheduleModel(workoutScheduleModel);
    }

    @Override
    public void inject(BaseProfileModel baseProfileModel) {
      injectBaseProfileModel(baseProfileModel);
    }

    @Override
    public void inject(ClientEditPresenter clientEditPresenter) {
      injectClientEditPresenter(clientEditPresenter);
    }

    @Override
    public void inject(ClientSelectedWorkoutsPresenter clientSelectedWorkoutsPresenter) {
      injectClientSelectedWorkoutsPresenter(clientSelectedWorkoutsPresenter);
    }

    @Override
    public void inject(SliderExercisePlayerPresenter sliderExercisePlayerPresenter) {
      injectSliderExercisePlayerPresenter(sliderExercisePlayerPresenter);
    }

    @Override
    public void inject(ClientWorkoutsListBottomSheetPresenter clientWorkoutsListBottomSheetPresenter) {
      injectClientWorkoutsListBottomSheetPresenter(clientWorkoutsListBottomSheetPresenter);
    }

    /**
     * Fills six App fields; the returned instance is ignored by inject(App). If nothing was built
     * yet, the first line creates Retrofit with its client, converter, Gson and preferences, and
     * the preferences line further down reuses that cached object.
     */
    @CanIgnoreReturnValue
    private App injectApp(App instance) {
      App_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      App_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      App_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      App_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      App_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
      App_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
      return instance;
    }

    /**
     * Sets the preferences, the PositiveExperienceProvider and the BannerManager. The latter two
     * were built from that same preferences instance, so all three fields reach one store.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      LoginActivity_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      LoginActivity_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
      return instance;
    }

    /**
     * ValidateUtils is created with new on every call rather than taken from a cached provider, so
     * each presenter gets its own validator. The Facebook helper and the Google client, by
     * contrast, are cached and shared.
     */
    @CanIgnoreReturnValue
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      LoginPresenter_MembersInjector.injectFbHelper(instance, provideFacebookHelperProvider.get());
      LoginPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      LoginPresenter_MembersInjector.injectGoogleApiClient(instance, provideGoogleApiClientProvider.get());
      return instance;
    }

    /**
     * Gets the same cached Facebook helper and Google client as LoginPresenter, but no validator
     * is set here.
     */
    @CanIgnoreReturnValue
    private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
      SignUpPresenter_MembersInjector.injectFbHelper(instance, provideFacebookHelperProvider.get());
      SignUpPresenter_MembersInjector.injectGoogleApiClient(instance, provideGoogleApiClientProvider.get());
      return instance;
    }

    /**
     * Sets only a fresh ValidateUtils and touches no provider, so this call never causes any
     * shared object to be created.
     */
    @CanIgnoreReturnValue
    private SignInWithEmailPresenter injectSignInWithEmailPresenter(SignInWithEmailPresenter instance) {
      SignInWithEmailPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Like the sign-in-with-email helper, this gives the presenter its own new ValidateUtils and
     * reads no provider.
     */
    @CanIgnoreReturnValue
    private ForgetPresenter injectForgetPresenter(ForgetPresenter instance) {
      ForgetPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Getting the FavoritesCacheManager builds the FavoriteApiManager first, and through it
     * Retrofit, if neither exists yet.
     */
    @CanIgnoreReturnValue
    private MuscularActionsPresenter injectMuscularActionsPresenter(MuscularActionsPresenter instance) {
      MuscularActionsPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Sets a fresh ValidateUtils, just like ForgetPresenter's helper, even though the two are
     * distinct presenter types with separate injectors.
     */
    @CanIgnoreReturnValue
    private ForgotPresenter injectForgotPresenter(ForgotPresenter instance) {
      ForgotPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Sets only the shared preferences, so the first call creates at most that one object.
     */
    @CanIgnoreReturnValue
    private SkeletalScreenPresenter injectSkeletalScreenPresenter(SkeletalScreenPresenter instance) {
      SkeletalScreenPresenter_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The API manager and the cache manager set here are linked: the cache manager was built from
     * this very FavoriteApiManager instance, so both of the presenter's references lead to one API
     * object.
     */
    @CanIgnoreReturnValue
    private FavoritePresenter injectFavoritePresenter(FavoritePresenter instance) {
      FavoritePresenter_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
      FavoritePresenter_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      FavoritePresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Sets the shared preferences and the favourites cache. Both may already exist, in which case
     * nothing new is created.
     */
    @CanIgnoreReturnValue
    private TheorySubSubChapterPresenter injectTheorySubSubChapterPresenter(TheorySubSubChapterPresenter instance) {
      TheorySubSubChapterPresenter_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      TheorySubSubChapterPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the favourites cache, the same instance the muscular actions presenter and model
     * receive.
     */
    @CanIgnoreReturnValue
    private SkeletalActionsPresenter injectSkeletalActionsPresenter(SkeletalActionsPresenter instance) {
      SkeletalActionsPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Uses WorkoutsBottomSheetPresenter_MembersInjector for the play manager and this class's own
     * injector for the items manager. Both managers are cached, so this presenter shares them with
     * the other workout presenters.
     */
    @CanIgnoreReturnValue
    private WorkoutsListBottomSheetPresenter injectWorkoutsListBottomSheetPresenter(WorkoutsListBottomSheetPresenter instance) {
      WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      WorkoutsListBottomSheetPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Receives the shared WorkoutItemsManager, the same object used by the exercise item, rest and
     * bottom-sheet presenters.
     */
    @CanIgnoreReturnValue
    private WorkoutProgramPlayerPresenter injectWorkoutProgramPlayerPresenter(WorkoutProgramPlayerPresenter instance) {
      WorkoutProgramPlayerPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the shared WorkoutItemsManager.
     */
    @CanIgnoreReturnValue
    private ExerciseItemPresenter injectExerciseItemPresenter(ExerciseItemPresenter instance) {
      ExerciseItemPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the shared WorkoutItemsManager, the same one the program player presenter holds.
     */
    @CanIgnoreReturnValue
    private RestPresenter injectRestPresenter(RestPresenter instance) {
      RestPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the shared ExercisesPlayManager through this class's own injector.
     */
    @CanIgnoreReturnValue
    private WorkoutsBottomSheetPresenter injectWorkoutsBottomSheetPresenter(WorkoutsBottomSheetPresenter instance) {
      WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      return instance;
    }

    /**
     * The only helper that injects Gson directly. That Gson is the same instance the converter
     * factory, and hence Retrofit, were built from.
     */
    @CanIgnoreReturnValue
    private IntroductionModel injectIntroductionModel(IntroductionModel instance) {
      IntroductionModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      IntroductionModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      IntroductionModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * The two PullToRefreshModel_MembersInjector setters, repeated in many helpers below, supply
     * the sync API manager and the data manager. Here the class's own injector then adds the
     * favourites cache.
     */
    @CanIgnoreReturnValue
    private MuscularActionsModel injectMuscularActionsModel(MuscularActionsModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MuscularActionsModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * The DataManager is set twice, once by the PullToRefreshModel setter and once by
     * NewPopularModel's own injector. Both calls return the same cached instance, so the two
     * fields hold one object.
     */
    @CanIgnoreReturnValue
    private NewPopularModel injectNewPopularModel(NewPopularModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      NewPopularModel_MembersInjector.injectNewPopularApiManager(instance, provideNewPopularApiManagerProvider.get());
      NewPopularModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      NewPopularModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Both the BaseLanguageModel and the BaseAuthModel injectors set an API manager and
     * preferences. Each receives the identical AuthApiManager and preferences, so the order of
     * these calls does not change which objects end up held.
     */
    @CanIgnoreReturnValue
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
     * Runs the same seven calls as the LoginModelBase helper, so the sign-up and login models
     * share every injected object.
     */
    @CanIgnoreReturnValue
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
     * Sets only the AuthApiManager. If the call is the first to need it, Retrofit and its
     * dependencies are created.
     */
    @CanIgnoreReturnValue
    private ForgetModel injectForgetModel(ForgetModel instance) {
      ForgetModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Same single field as the ForgetModel helper, filled through ForgotModel's own injector.
     */
    @CanIgnoreReturnValue
    private ForgotModel injectForgotModel(ForgotModel instance) {
      ForgotModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * After the pull-to-refresh setters, the HomeScreenModel injector adds the positive events
     * manager and the preferences, and this class's own injector adds the favourites cache.
     */
    @CanIgnoreReturnValue
    private NewPopularScreenModel injectNewPopularScreenModel(NewPopularScreenModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      HomeScreenModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      HomeScreenModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      NewPopularScreenModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Sets seven fields. If nothing exists yet, the first line creates the preferences by way of
     * the PositiveExperienceProvider, and the later preferences, data manager and API lines reuse
     * that one object.
     */
    @CanIgnoreReturnValue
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
     * Only the two pull-to-refresh setters run here; SkeletalActionsModel adds no fields of its
     * own.
     */
    @CanIgnoreReturnValue
    private SkeletalActionsModel injectSkeletalActionsModel(SkeletalActionsModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * The OfflineBaseModel injector adds the preferences and the network connection manager on top
     * of the pull-to-refresh pair.
     */
    @CanIgnoreReturnValue
    private MyDownloadsModel injectMyDownloadsModel(MyDownloadsModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      OfflineBaseModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      OfflineBaseModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
      return instance;
    }

    /**
     * Sets the App and the ContentApiManager. On a fresh graph the second call builds Gson and the
     * converter but not Retrofit or the HTTP client, because the content manager does not depend
     * on them.
     */
    @CanIgnoreReturnValue
    private MuscularModel injectMuscularModel(MuscularModel instance) {
      MuscularModel_MembersInjector.injectApp(instance, provideAppProvider.get());
      MuscularModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * In this class the field called apiManager receives the MuscularApiManager, not the
     * AuthApiManager; each injector decides which manager its field gets.
     */
    @CanIgnoreReturnValue
    private MuscularAnatomyModel injectMuscularAnatomyModel(MuscularAnatomyModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MuscularAnatomyModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      MuscularAnatomyModel_MembersInjector.injectApiManager(instance, provideMuscularApiManagerProvider.get());
      MuscularAnatomyModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Like the anatomy model, this receives the MuscularApiManager as apiManager, and it also gets
     * the positive events manager.
     */
    @CanIgnoreReturnValue
    private MuscularOverviewModel injectMuscularOverviewModel(MuscularOverviewModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MuscularOverviewModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      MuscularOverviewModel_MembersInjector.injectApiManager(instance, provideMuscularApiManagerProvider.get());
      MuscularOverviewModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Here apiManager is the SkeletalApiManager. The DataManager is set both by the
     * pull-to-refresh setter and by this class's own injector, always as the same instance.
     */
    @CanIgnoreReturnValue
    private SkeletalScreenModel injectSkeletalScreenModel(SkeletalScreenModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      SkeletalScreenModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      SkeletalScreenModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
      SkeletalScreenModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Receives both the skeletal and the muscular API managers. Both were built on the one
     * Retrofit.
     */
    @CanIgnoreReturnValue
    private SkeletalOverviewModel injectSkeletalOverviewModel(SkeletalOverviewModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      SkeletalOverviewModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
      SkeletalOverviewModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      SkeletalOverviewModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Gets the same pair as MuscularModel, the App and the ContentApiManager, so neither model
     * triggers Retrofit creation.
     */
    @CanIgnoreReturnValue
    private SkeletalModel injectSkeletalModel(SkeletalModel instance) {
      SkeletalModel_MembersInjector.injectApp(instance, provideAppProvider.get());
      SkeletalModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * The cache manager and the API manager set here are related, as the cache manager was built
     * from this same FavoriteApiManager.
     */
    @CanIgnoreReturnValue
    private BaseFavoritesModel injectBaseFavoritesModel(BaseFavoritesModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      BaseFavoritesModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      BaseFavoritesModel_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
      BaseFavoritesModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets nine fields, including four content API managers plus the exercises manager. On a fresh
     * graph the muscular line creates Retrofit, and the skeletal, theory and exercises lines reuse
     * it.
     */
    @CanIgnoreReturnValue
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
     * The BaseLanguageModel setters are followed by the two AppModule managers. Those managers use
     * the shared Retrofit, so creating either one builds the network stack if it is missing.
     */
    @CanIgnoreReturnValue
    private BaseProfileModel injectBaseProfileModel(BaseProfileModel instance) {
      BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      BaseProfileModel_MembersInjector.injectFenviviaApiManager(instance, provideFenviviaApiManagerProvider.get());
      BaseProfileModel_MembersInjector.injectFastspringApiManager(instance, provideFastspringApiManagerProvider.get());
      return instance;
    }

    /**
     * Receives both the FavoriteApiManager and the FoldersApiManager, each backed by the same
     * Retrofit.
     */
    @CanIgnoreReturnValue
    private MyFoldersModel injectMyFoldersModel(MyFoldersModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MyFoldersModel_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
      MyFoldersModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      MyFoldersModel_MembersInjector.injectFoldersApiManager(instance, provideFoldersApiManagerProvider.get());
      return instance;
    }

    /**
     * Only the three BaseLanguageModel setters run here; unlike the auth models, this one gets no
     * sync API manager or data manager.
     */
    @CanIgnoreReturnValue
    private WelcomeModel injectWelcomeModel(WelcomeModel instance) {
      BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      return instance;
    }

    /**
     * Identical seven calls to the LoginModelBase and SignUpModelBase helpers.
     */
    @CanIgnoreReturnValue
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
     * Only the pull-to-refresh pair is set here.
     */
    @CanIgnoreReturnValue
    private MyFoldersLandscapeModel injectMyFoldersLandscapeModel(MyFoldersLandscapeModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Only the pull-to-refresh pair is set, as for the landscape folders model.
     */
    @CanIgnoreReturnValue
    private FoldersListModel injectFoldersListModel(FoldersListModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Adds the folders API manager and the favourites cache to the pull-to-refresh pair.
     */
    @CanIgnoreReturnValue
    private FolderVideosListModel injectFolderVideosListModel(FolderVideosListModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      FolderVideosListModel_MembersInjector.injectFoldersApiManager(instance, provideFoldersApiManagerProvider.get());
      FolderVideosListModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * The field this class calls manager receives the NetworkConnectionManager. The
     * BaseExercisePlayerModel injector sets the positive events manager first.
     */
    @CanIgnoreReturnValue
    private ExerciseModel injectExerciseModel(ExerciseModel instance) {
      BaseExercisePlayerModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      ExerciseModel_MembersInjector.injectManager(instance, networkConnectionManagerProvider.get());
      ExerciseModel_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
      ExerciseModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      ExerciseModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets the theory API manager, and the DataManager twice: once by the pull-to-refresh setter
     * and once by this class's injector, both times as the same instance.
     */
    @CanIgnoreReturnValue
    private TheoryScreenModel injectTheoryScreenModel(TheoryScreenModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      TheoryScreenModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      TheoryScreenModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Same four objects as TheoryScreenModel, with the data manager and the API manager set in the
     * opposite order; since each is cached, the order does not change the values.
     */
    @CanIgnoreReturnValue
    private TheorySubSubChapterModel injectTheorySubSubChapterModel(TheorySubSubChapterModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      TheorySubSubChapterModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      TheorySubSubChapterModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      return instance;
    }

    /**
     * Same four objects as the sub-sub-chapter model, through TheorySubChapterModel's own
     * injector.
     */
    @CanIgnoreReturnValue
    private TheorySubChapterModel injectTheorySubChapterModel(TheorySubChapterModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      TheorySubChapterModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      TheorySubChapterModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets the positive events manager, the preferences, the data manager and the theory API
     * manager. TheoryVideoModel's helper repeats exactly these calls.
     */
    @CanIgnoreReturnValue
    private TheoryBaseVideoModel injectTheoryBaseVideoModel(TheoryBaseVideoModel instance) {
      TheoryBaseVideoModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      return instance;
    }

    /**
     * The BasePaymentModel injector sets the preferences, and the class's own injector adds the
     * positive events manager and the AuthApiManager.
     */
    @CanIgnoreReturnValue
    private PaymentModel injectPaymentModel(PaymentModel instance) {
      BasePaymentModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      PaymentModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      PaymentModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Sets the preferences and the positive events manager, the latter built on those same
     * preferences.
     */
    @CanIgnoreReturnValue
    private RatingModel injectRatingModel(RatingModel instance) {
      RatingModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      RatingModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the positive events manager; on a fresh graph this also creates the preferences
     * and the PositiveExperienceProvider.
     */
    @CanIgnoreReturnValue
    private IncentiveModel injectIncentiveModel(IncentiveModel instance) {
      IncentiveModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      return instance;
    }

    /**
     * The field named apiManager here gets the SkeletalApiManager, alongside the ContentApiManager
     * and the data manager.
     */
    @CanIgnoreReturnValue
    private BoneModel injectBoneModel(BoneModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      BoneModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      BoneModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
      BoneModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets the AuthApiManager and the positive events manager.
     */
    @CanIgnoreReturnValue
    private DrawerContentInjection injectDrawerContentInjection(DrawerContentInjection instance) {
      DrawerContentInjection_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      DrawerContentInjection_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      return instance;
    }

    /**
     * Sets nine fields with no pull-to-refresh setters. The FavoritesCacheManager is set last, and
     * at that point the FavoriteApiManager it wraps may be created for the first time, since this
     * class gets no direct FavoriteApiManager.
     */
    @CanIgnoreReturnValue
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
     * The preferences are set twice, by the OfflineBaseModel injector and by BookModel's own, and
     * the data manager twice as well. Each pair is one cached object. The apiManager field
     * receives the BookApiManager.
     */
    @CanIgnoreReturnValue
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
     * The BaseEventServiceImpl injector sets the sync API manager, the data manager and the
     * preferences on the event service.
     */
    @CanIgnoreReturnValue
    private EventServiceImpl injectEventServiceImpl(EventServiceImpl instance) {
      BaseEventServiceImpl_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
      BaseEventServiceImpl_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseEventServiceImpl_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets the preferences and the AuthApiManager.
     */
    @CanIgnoreReturnValue
    private BuyNowModel injectBuyNowModel(BuyNowModel instance) {
      BuyNowModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BuyNowModel_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Sets the ten DataFromServerPrecacheBase fields and then the FiltersLoadManager. That last
     * get() reuses the exercises manager and data manager already fetched above, as the filters
     * manager was built from the same providers.
     */
    @CanIgnoreReturnValue
    private DataFromServerPrecache injectDataFromServerPrecache(DataFromServerPrecache instance) {
      DataFromServerPrecacheBase_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectSkeletalApiManager(instance, provideSkeletalApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectNewPopularApiManager(instance, provideNewPopularApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectTheoryApiManager(instance, provideTheoryApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectBookApiManager(instance, provideBookApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      DataFromServerPrecache_MembersInjector.injectFiltersLoadManager(instance, provideFiltersLoadManagerProvider.get());
      return instance;
    }

    /**
     * Sets the same ten fields as the subclass helper, but no FiltersLoadManager.
     */
    @CanIgnoreReturnValue
    private DataFromServerPrecacheBase injectDataFromServerPrecacheBase(DataFromServerPrecacheBase instance) {
      DataFromServerPrecacheBase_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectSkeletalApiManager(instance, provideSkeletalApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectNewPopularApiManager(instance, provideNewPopularApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectTheoryApiManager(instance, provideTheoryApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectBookApiManager(instance, provideBookApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * Here apiManager is the ExercisesApiManager, and the FiltersLoadManager is built from that
     * same instance and the same data manager.
     */
    @CanIgnoreReturnValue
    private ExerciseScreenModel injectExerciseScreenModel(ExerciseScreenModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      ExerciseScreenModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      ExerciseScreenModel_MembersInjector.injectApiManager(instance, provideExercisesApiManagerProvider.get());
      ExerciseScreenModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      ExerciseScreenModel_MembersInjector.injectFiltersLoadManager(instance, provideFiltersLoadManagerProvider.get());
      return instance;
    }

    /**
     * Sets the App, the ContentApiManager, the data manager and the ExercisesApiManager, the last
     * of which creates Retrofit if it is missing.
     */
    @CanIgnoreReturnValue
    private ExerciseBodyModel injectExerciseBodyModel(ExerciseBodyModel instance) {
      ExerciseBodyModel_MembersInjector.injectApp(instance, provideAppProvider.get());
      ExerciseBodyModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      ExerciseBodyModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      ExerciseBodyModel_MembersInjector.injectApiManager(instance, provideExercisesApiManagerProvider.get());
      return instance;
    }

    /**
     * Adds the preferences, the FiltersLoadManager and the favourites cache to the pull-to-refresh
     * pair.
     */
    @CanIgnoreReturnValue
    private AllExercisesThumbsModel injectAllExercisesThumbsModel(AllExercisesThumbsModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      AllExercisesThumbsModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      AllExercisesThumbsModel_MembersInjector.injectFiltersLoadManager(instance, provideFiltersLoadManagerProvider.get());
      AllExercisesThumbsModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Runs the AllExercisesThumbsModel injectors before ByModelExercisesModel's own, so the
     * preferences are set twice and the data manager is set twice, each time with the same cached
     * object.
     */
    @CanIgnoreReturnValue
    private ByModelExercisesModel injectByModelExercisesModel(ByModelExercisesModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      AllExercisesThumbsModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      AllExercisesThumbsModel_MembersInjector.injectFiltersLoadManager(instance, provideFiltersLoadManagerProvider.get());
      AllExercisesThumbsModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      ByModelExercisesModel_MembersInjector.injectApp(instance, provideAppProvider.get());
      ByModelExercisesModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      ByModelExercisesModel_MembersInjector.injectApiManager(instance, provideExercisesApiManagerProvider.get());
      ByModelExercisesModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Uses only TheoryBaseVideoModel injectors, so it sets the same four objects as the base
     * helper.
     */
    @CanIgnoreReturnValue
    private TheoryVideoModel injectTheoryVideoModel(TheoryVideoModel instance) {
      TheoryBaseVideoModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the FiltersLoadManager; on a fresh graph that builds the exercises manager, the
     * data manager, Retrofit and the preferences.
     */
    @CanIgnoreReturnValue
    private FilterModel injectFilterModel(FilterModel instance) {
      FilterModel_MembersInjector.injectFiltersLoadManager(instance, provideFiltersLoadManagerProvider.get());
      return instance;
    }

    /**
     * The BasePlansFragmentModel injector sets the workout API manager, and MMPlansFragmentModel's
     * own injector adds the preferences.
     */
    @CanIgnoreReturnValue
    private MMPlansFragmentModel injectMMPlansFragmentModel(MMPlansFragmentModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      BasePlansFragmentModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      MMPlansFragmentModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Same as the helper above but without the preferences.
     */
    @CanIgnoreReturnValue
    private MyPlansFragmentModel injectMyPlansFragmentModel(MyPlansFragmentModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      BasePlansFragmentModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      return instance;
    }

    /**
     * Sets the workout API manager and the preferences.
     */
    @CanIgnoreReturnValue
    private WorkoutModel injectWorkoutModel(WorkoutModel instance) {
      WorkoutModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      WorkoutModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Adds only the preferences to the pull-to-refresh pair; no workout API manager is set here.
     */
    @CanIgnoreReturnValue
    private WorkoutPlansModel injectWorkoutPlansModel(WorkoutPlansModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      WorkoutPlansModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets the workout API manager and the preferences through EditSetsModel's own injector.
     */
    @CanIgnoreReturnValue
    private EditSetsModel injectEditSetsModel(EditSetsModel instance) {
      EditSetsModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      EditSetsModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The workout API manager is set twice, through BasePlanModel and through PlanBaseModel. Both
     * receive the same cached instance.
     */
    @CanIgnoreReturnValue
    private PlanModel injectPlanModel(PlanModel instance) {
      BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      PlanBaseModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      return instance;
    }

    /**
     * Repeats the two plan injectors with the one workout manager, then adds the clients manager
     * and the preferences.
     */
    @CanIgnoreReturnValue
    private CreateNewPlanModel injectCreateNewPlanModel(CreateNewPlanModel instance) {
      BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      PlanBaseModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      CreateNewPlanModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      CreateNewPlanModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The BaseAddNameModel injector sets the preferences, then this class's injector adds the
     * workout API manager.
     */
    @CanIgnoreReturnValue
    private AddPlanNameAndDescriptionModel injectAddPlanNameAndDescriptionModel(AddPlanNameAndDescriptionModel instance) {
      BaseAddNameModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      AddPlanNameAndDescriptionModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      return instance;
    }

    /**
     * Adds the clients manager and the preferences to the pull-to-refresh pair.
     */
    @CanIgnoreReturnValue
    private MyClientsFragmentModel injectMyClientsFragmentModel(MyClientsFragmentModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MyClientsFragmentModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      MyClientsFragmentModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets the AuthApiManager, the clients manager and the preferences.
     */
    @CanIgnoreReturnValue
    private ClientContactModel injectClientContactModel(ClientContactModel instance) {
      ClientContactModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      ClientContactModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      ClientContactModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets only the clients manager.
     */
    @CanIgnoreReturnValue
    private ClientDataModel injectClientDataModel(ClientDataModel instance) {
      ClientDataModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Sets the workout API manager and the clients manager, both built on the shared Retrofit.
     */
    @CanIgnoreReturnValue
    private ClientEditModel injectClientEditModel(ClientEditModel instance) {
      ClientEditModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      ClientEditModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the clients manager.
     */
    @CanIgnoreReturnValue
    private ClientInformationModel injectClientInformationModel(ClientInformationModel instance) {
      ClientInformationModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Only the BasePlanModel injector runs here; unlike PlanModel, there is no PlanBaseModel call.
     */
    @CanIgnoreReturnValue
    private ClientPlanModel injectClientPlanModel(ClientPlanModel instance) {
      BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the clients manager.
     */
    @CanIgnoreReturnValue
    private AllAssignedToPlanModel injectAllAssignedToPlanModel(AllAssignedToPlanModel instance) {
      AllAssignedToPlanModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Both choose-starting-day models use the BaseChooseStartingDayModel injector and receive the
     * same clients manager.
     */
    @CanIgnoreReturnValue
    private ChooseStartingDayClientsToPlanModel injectChooseStartingDayClientsToPlanModel(ChooseStartingDayClientsToPlanModel instance) {
      BaseChooseStartingDayModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Same single call as the clients-to-plan helper above.
     */
    @CanIgnoreReturnValue
    private ChooseStartingDayPlansToClientModel injectChooseStartingDayPlansToClientModel(ChooseStartingDayPlansToClientModel instance) {
      BaseChooseStartingDayModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * The two plan injectors both set the one workout manager, then MainPlanModel's own injector
     * adds the clients manager.
     */
    @CanIgnoreReturnValue
    private MainPlanModel injectMainPlanModel(MainPlanModel instance) {
      BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      PlanBaseModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      MainPlanModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * The workout API manager is set through BasePlanModel and again through
     * ClientWorkoutPlanModel's own injector, both times as the same object.
     */
    @CanIgnoreReturnValue
    private ClientWorkoutPlanModel injectClientWorkoutPlanModel(ClientWorkoutPlanModel instance) {
      BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      ClientWorkoutPlanModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      ClientWorkoutPlanModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Adds the workout API manager and the clients manager to the pull-to-refresh pair.
     */
    @CanIgnoreReturnValue
    private PlansListModel injectPlansListModel(PlansListModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      PlansListModel_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      PlansListModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the clients manager.
     */
    @CanIgnoreReturnValue
    private EditPlanWithNotifyModel injectEditPlanWithNotifyModel(EditPlanWithNotifyModel instance) {
      EditPlanWithNotifyModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Uses AutoLoadsModel's own injector, whereas the autoload type and list models below use
     * BaseAutoloadsModel's. All of them get the same clients manager.
     */
    @CanIgnoreReturnValue
    private AutoLoadsModel injectAutoLoadsModel(AutoLoadsModel instance) {
      AutoLoadsModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Sets the clients manager through the BaseAutoloadsModel injector.
     */
    @CanIgnoreReturnValue
    private AutoloadTypeModel injectAutoloadTypeModel(AutoloadTypeModel instance) {
      BaseAutoloadsModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the clients manager.
     */
    @CanIgnoreReturnValue
    private AddNewTargetModel injectAddNewTargetModel(AddNewTargetModel instance) {
      AddNewTargetModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the clients manager.
     */
    @CanIgnoreReturnValue
    private AddNewLoadsModel injectAddNewLoadsModel(AddNewLoadsModel instance) {
      AddNewLoadsModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * The BasePaymentModel injector sets the preferences, then the class's injector adds the
     * positive events manager and the two AppModule managers that BaseProfileModel also receives.
     */
    @CanIgnoreReturnValue
    private PricingPlansModel injectPricingPlansModel(PricingPlansModel instance) {
      BasePaymentModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      PricingPlansModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      PricingPlansModel_MembersInjector.injectFenviviaApiManager(instance, provideFenviviaApiManagerProvider.get());
      PricingPlansModel_MembersInjector.injectFastspringApiManager(instance, provideFastspringApiManagerProvider.get());
      return instance;
    }

    /**
     * Shares the BaseAutoloadsModel injector with AutoloadTypeModel.
     */
    @CanIgnoreReturnValue
    private MyAutoloadsListModel injectMyAutoloadsListModel(MyAutoloadsListModel instance) {
      BaseAutoloadsModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Makes the same five calls as the ExerciseModel helper, using the ExerciseModel and
     * BaseExercisePlayerModel injectors, so both player models hold identical objects.
     */
    @CanIgnoreReturnValue
    private WorkoutFullAccessExercisePlayerModel injectWorkoutFullAccessExercisePlayerModel(WorkoutFullAccessExercisePlayerModel instance) {
      BaseExercisePlayerModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      ExerciseModel_MembersInjector.injectManager(instance, networkConnectionManagerProvider.get());
      ExerciseModel_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
      ExerciseModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      ExerciseModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Adds the clients manager to the pull-to-refresh pair.
     */
    @CanIgnoreReturnValue
    private WorkoutsListModel injectWorkoutsListModel(WorkoutsListModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      WorkoutsListModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Same three calls as the workouts list helper, through WorkoutScheduleModel's own clients
     * setter.
     */
    @CanIgnoreReturnValue
    private WorkoutScheduleModel injectWorkoutScheduleModel(WorkoutScheduleModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      WorkoutScheduleModel_MembersInjector.injectClientsManager(instance, provideClientsManagerProvider.get());
      return instance;
    }

    /**
     * Sets the shared ExercisesPlayManager through ClientEditPresenter's own injector.
     */
    @CanIgnoreReturnValue
    private ClientEditPresenter injectClientEditPresenter(ClientEditPresenter instance) {
      ClientEditPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      return instance;
    }

    /**
     * Gets its play manager through the WorkoutsBottomSheetPresenter injector, the same instance
     * as the other workout presenters.
     */
    @CanIgnoreReturnValue
    private ClientSelectedWorkoutsPresenter injectClientSelectedWorkoutsPresenter(ClientSelectedWorkoutsPresenter instance) {
      WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      return instance;
    }

    /**
     * Sets the shared ExercisesPlayManager through this class's own injector.
     */
    @CanIgnoreReturnValue
    private SliderExercisePlayerPresenter injectSliderExercisePlayerPresenter(SliderExercisePlayerPresenter instance) {
      SliderExercisePlayerPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      return instance;
    }

    /**
     * The play manager is set twice, once through the WorkoutsBottomSheetPresenter injector and
     * once through this class's own. Both calls return the one cached ExercisesPlayManager.
     */
    @CanIgnoreReturnValue
    private ClientWorkoutsListBottomSheetPresenter injectClientWorkoutsListBottomSheetPresenter(ClientWorkoutsListBottomSheetPresenter instance) {
      WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      WorkoutsListBottomSheetPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      ClientWorkoutsListBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      return instance;
    }
  }
}
