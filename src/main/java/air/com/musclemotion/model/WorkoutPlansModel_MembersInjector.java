/*
 * Dagger-generated injector for WorkoutPlansModel. Two dependencies are set through
 * PullToRefreshModel_MembersInjector's static methods, and the preferences field is assigned here.
 * Each injectMembers call takes one value from each provider in the order sync API manager, data
 * manager, preferences.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WorkoutPlansModel_MembersInjector implements MembersInjector<WorkoutPlansModel> {
  /**
   * Providers are kept rather than resolved values, so every injection asks them again.
   */
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public WorkoutPlansModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory with the same three providers as the constructor.
   */
  public static MembersInjector<WorkoutPlansModel> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new WorkoutPlansModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(WorkoutPlansModel instance) {
    // These two members are set by calling PullToRefreshModel_MembersInjector's helpers with this
    // instance, not by assignments in this class.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.WorkoutPlansModel.preferences")
  public static void injectPreferences(WorkoutPlansModel instance, SharedPreferences preferences) {
    // Assigns the field directly, so WorkoutPlansModel.preferences cannot be private.
    instance.preferences = preferences;
  }
}
