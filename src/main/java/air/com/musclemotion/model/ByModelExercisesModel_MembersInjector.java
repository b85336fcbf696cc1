/*
 * Fills every injected member of a ByModelExercisesModel from nine providers. injectMembers calls
 * each provider once. It passes the values first to the PullToRefreshModel and
 * AllExercisesThumbsModel setters, then to this class's own static inject methods. Only apiManager
 * and dataManager end up in fields of this class; the App and the second SharedPreferences value
 * are taken and dropped. create and the constructor take the providers in one fixed order, and
 * injectMembers relies on that order.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ByModelExercisesModel_MembersInjector implements MembersInjector<ByModelExercisesModel> {
  /**
   * Providers are stored rather than values, so each injectMembers call draws its own values
   * through get().
   */
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Feeds the PullToRefreshModel data manager setter; dataManagerProvider below feeds this class's
   * own dataManager field, so the same type is requested twice.
   */
  private final Provider<DataManager> setDataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FiltersLoadManager> filtersLoadManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  private final Provider<App> appProvider;

  /**
   * Second SharedPreferences provider, passed to this class's injectPreferences, which keeps
   * nothing; preferencesProvider feeds the superclass field instead.
   */
  private final Provider<SharedPreferences> preferencesProvider2;

  private final Provider<ExercisesApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ByModelExercisesModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FiltersLoadManager> filtersLoadManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<App> appProvider,
      Provider<SharedPreferences> preferencesProvider2,
      Provider<ExercisesApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.setDataManagerProvider = setDataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.filtersLoadManagerProvider = filtersLoadManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
    this.appProvider = appProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type, such as the two SharedPreferences ones, would still compile but wire the wrong
   * values.
   */
  public static MembersInjector<ByModelExercisesModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FiltersLoadManager> filtersLoadManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<App> appProvider,
      Provider<SharedPreferences> preferencesProvider2,
      Provider<ExercisesApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ByModelExercisesModel_MembersInjector(syncApiManagerProvider, setDataManagerProvider, preferencesProvider, filtersLoadManagerProvider, favoritesCacheManagerProvider, appProvider, preferencesProvider2, apiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ByModelExercisesModel instance) {
    // Superclass members are injected before this class's own, following the hierarchy from
    // PullToRefreshModel down.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, setDataManagerProvider.get());
    AllExercisesThumbsModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AllExercisesThumbsModel_MembersInjector.injectFiltersLoadManager(instance, filtersLoadManagerProvider.get());
    AllExercisesThumbsModel_MembersInjector.injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
    // appProvider.get() and preferencesProvider2.get() still run even though their targets keep
    // nothing, so those values are obtained anyway.
    injectApp(instance, appProvider.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ByModelExercisesModel.app")
  public static void injectApp(ByModelExercisesModel instance, App app) {
    // No field is kept for this value.
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ByModelExercisesModel.preferences")
  public static void injectPreferences(ByModelExercisesModel instance,
      SharedPreferences preferences) {
    // No field is kept for this value.
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ByModelExercisesModel.apiManager")
  public static void injectApiManager(ByModelExercisesModel instance,
      ExercisesApiManager apiManager) {
    // Writes the public field directly; loadMuscle and getMuscleFromServer read it.
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ByModelExercisesModel.dataManager")
  public static void injectDataManager(ByModelExercisesModel instance, DataManager dataManager) {
    // Writes the public field directly; loadMuscle and getMuscleFromServer use it for the
    // staleness check and the language stamp.
    instance.dataManager = dataManager;
  }
}
