/*
 * Fills ExerciseScreenModel's dependencies in two stages. Its first two members, a SyncApiManager
 * and a DataManager, are set through PullToRefreshModel_MembersInjector's static setters. Its own
 * four fields are then set through this class's setters: preferences, apiManager, dataManager and
 * filtersLoadManager. All six values come from Providers passed to the constructor or to create(),
 * and each value is requested only while injectMembers runs.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExerciseScreenModel_MembersInjector implements MembersInjector<ExerciseScreenModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * A second DataManager provider, separate from dataManagerProvider, for the member that
   * PullToRefreshModel_MembersInjector sets.
   */
  private final Provider<DataManager> pullToRefreshDataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ExercisesApiManager> apiManagerProvider;

  /**
   * Supplies ExerciseScreenModel's own dataManager field. Because it is called separately from
   * pullToRefreshDataManagerProvider, the two members can hold different instances unless the
   * binding is scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FiltersLoadManager> filtersLoadManagerProvider;

  public ExerciseScreenModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ExercisesApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<FiltersLoadManager> filtersLoadManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.pullToRefreshDataManagerProvider = pullToRefreshDataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.filtersLoadManagerProvider = filtersLoadManagerProvider;
  }

  /**
   * A static factory that passes all six providers to the constructor in the same order; a change
   * to the parameter order here must match the constructor.
   */
  public static MembersInjector<ExerciseScreenModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ExercisesApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<FiltersLoadManager> filtersLoadManagerProvider) {
    return new ExerciseScreenModel_MembersInjector(syncApiManagerProvider, pullToRefreshDataManagerProvider, preferencesProvider, apiManagerProvider, dataManagerProvider, filtersLoadManagerProvider);
  }

  @Override
  public void injectMembers(ExerciseScreenModel instance) {
    // The two PullToRefreshModel_MembersInjector setters run before this class's own setters, so
    // those members are set before the screen-specific fields.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, pullToRefreshDataManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectFiltersLoadManager(instance, filtersLoadManagerProvider.get());
  }

  /**
   * This setter and the three below it assign public fields directly and can be called on their
   * own to replace a single dependency.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseScreenModel.preferences")
  public static void injectPreferences(ExerciseScreenModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseScreenModel.apiManager")
  public static void injectApiManager(ExerciseScreenModel instance,
      ExercisesApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseScreenModel.dataManager")
  public static void injectDataManager(ExerciseScreenModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * This is the last field set, after the other five members already hold their values.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseScreenModel.filtersLoadManager")
  public static void injectFiltersLoadManager(ExerciseScreenModel instance,
      FiltersLoadManager filtersLoadManager) {
    instance.filtersLoadManager = filtersLoadManager;
  }
}
