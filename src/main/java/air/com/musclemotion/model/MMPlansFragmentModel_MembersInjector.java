/*
 * Dagger injector for MMPlansFragmentModel that fills inherited fields through the injectors of
 * PullToRefreshModel and BasePlansFragmentModel, then handles this class's preferences. Each
 * provider is queried once per injectMembers call, and injectPreferences stores nothing on the
 * model.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MMPlansFragmentModel_MembersInjector implements MembersInjector<MMPlansFragmentModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MMPlansFragmentModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MMPlansFragmentModel> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MMPlansFragmentModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, workoutApiManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MMPlansFragmentModel instance) {
    // Superclass members are injected before this class's own, following the order JSR-330
    // requires.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    BasePlansFragmentModel_MembersInjector.injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    // The preferences provider is still queried on each injection even though the value is not
    // stored.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MMPlansFragmentModel.preferences")
  public static void injectPreferences(MMPlansFragmentModel instance,
      SharedPreferences preferences) {
    // Nothing is stored on the model
  }
}
