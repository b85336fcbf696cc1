/*
 * Injects five dependencies into an AllExercisesThumbsModel: a sync API manager, a data manager,
 * shared preferences, a filters load manager and a favorites cache manager. The constructor, or
 * the equivalent static create factory, stores one provider per dependency, and injectMembers
 * later pulls one value from each and writes it into the instance. The first two values go through
 * PullToRefreshModel_MembersInjector's static helpers, while the remaining three go through the
 * static inject methods declared here.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AllExercisesThumbsModel_MembersInjector implements MembersInjector<AllExercisesThumbsModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FiltersLoadManager> filtersLoadManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs.
   */
  public AllExercisesThumbsModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FiltersLoadManager> filtersLoadManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.filtersLoadManagerProvider = filtersLoadManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  /**
   * Static factory taking the same five providers in the same order as the constructor.
   */
  public static MembersInjector<AllExercisesThumbsModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FiltersLoadManager> filtersLoadManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new AllExercisesThumbsModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, preferencesProvider, filtersLoadManagerProvider, favoritesCacheManagerProvider);
  }

  /**
   * Sets the members reached through PullToRefreshModel_MembersInjector first and then this
   * class's own three fields; each provider's get is called exactly once per call.
   */
  @Override
  public void injectMembers(AllExercisesThumbsModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFiltersLoadManager(instance, filtersLoadManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field and needs no injector instance, so it can
   * be called on its own.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.AllExercisesThumbsModel.preferences")
  public static void injectPreferences(AllExercisesThumbsModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.AllExercisesThumbsModel.filtersLoadManager")
  public static void injectFiltersLoadManager(AllExercisesThumbsModel instance,
      FiltersLoadManager filtersLoadManager) {
    instance.filtersLoadManager = filtersLoadManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.AllExercisesThumbsModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(AllExercisesThumbsModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
