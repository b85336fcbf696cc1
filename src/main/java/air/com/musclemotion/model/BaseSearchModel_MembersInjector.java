/*
 * Fills the injected members of a BaseSearchModel from Dagger providers, following Dagger's
 * MembersInjector contract. The providers are captured once at construction. Each time
 * injectMembers runs, it asks every provider for a value and passes it on. The two members
 * declared higher in the hierarchy are set through PullToRefreshModel_MembersInjector, and the
 * rest through the static inject methods here, each of which assigns exactly one field and can
 * also be called alone.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseSearchModel_MembersInjector implements MembersInjector<BaseSearchModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Feeds the DataManager given to the pull-to-refresh setter. dataManagerProvider below feeds the
   * DataManager field declared on BaseSearchModel itself. The two are queried separately, so
   * whether both members end up with the same instance depends on how each is bound.
   */
  private final Provider<DataManager> refreshDataManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<SkeletalApiManager> skeletalApiManagerProvider;

  private final Provider<TheoryApiManager> theoryApiManagerProvider;

  private final Provider<ExercisesApiManager> exercisesApiManagerProvider;

  /**
   * create() passes its arguments in this same order. Because refreshDataManagerProvider and
   * dataManagerProvider share a type, swapping them would still compile but would exchange which
   * member receives which value.
   */
  public BaseSearchModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> refreshDataManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DataManager> dataManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.refreshDataManagerProvider = refreshDataManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.skeletalApiManagerProvider = skeletalApiManagerProvider;
    this.theoryApiManagerProvider = theoryApiManagerProvider;
    this.exercisesApiManagerProvider = exercisesApiManagerProvider;
  }

  /**
   * Static factory that forwards every provider to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<BaseSearchModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> refreshDataManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DataManager> dataManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider) {
    return new BaseSearchModel_MembersInjector(syncApiManagerProvider, refreshDataManagerProvider, favoritesCacheManagerProvider, preferencesProvider, dataManagerProvider, muscularApiManagerProvider, skeletalApiManagerProvider, theoryApiManagerProvider, exercisesApiManagerProvider);
  }

  /**
   * Calls get() on each provider at every injection, so an unscoped binding yields a fresh object
   * per model while a scoped one returns the same instance each time. Members inherited from the
   * pull-to-refresh level are set first, then the fields of BaseSearchModel, in the same order as
   * the constructor's parameters.
   */
  @Override
  public void injectMembers(BaseSearchModel instance) {
    // These two go through the parent class injector's setter-style methods rather than direct
    // field writes from this class.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, refreshDataManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectSkeletalApiManager(instance, skeletalApiManagerProvider.get());
    injectTheoryApiManager(instance, theoryApiManagerProvider.get());
    injectExercisesApiManager(instance, exercisesApiManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The body is a plain
   * assignment with no check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(BaseSearchModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }

  /**
   * Writes the preferences field of BaseSearchModel alone; no other member is touched.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.preferences")
  public static void injectPreferences(BaseSearchModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.dataManager")
  public static void injectDataManager(BaseSearchModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.muscularApiManager")
  public static void injectMuscularApiManager(BaseSearchModel instance,
      MuscularApiManager muscularApiManager) {
    instance.muscularApiManager = muscularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.skeletalApiManager")
  public static void injectSkeletalApiManager(BaseSearchModel instance,
      SkeletalApiManager skeletalApiManager) {
    instance.skeletalApiManager = skeletalApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.theoryApiManager")
  public static void injectTheoryApiManager(BaseSearchModel instance,
      TheoryApiManager theoryApiManager) {
    instance.theoryApiManager = theoryApiManager;
  }

  /**
   * Last member set by injectMembers, so every earlier member is already in place when this one is
   * assigned.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.exercisesApiManager")
  public static void injectExercisesApiManager(BaseSearchModel instance,
      ExercisesApiManager exercisesApiManager) {
    instance.exercisesApiManager = exercisesApiManager;
  }
}
