/*
 * Injects five dependencies into a SkeletalOverviewModel in two stages: first the sync API manager
 * and a DataManager go through PullToRefreshModel's static injectors, which accept this instance
 * as a PullToRefreshModel, then the skeletal and muscular API managers and a second DataManager
 * are written straight into the model's own fields. Each Provider is asked for one value per
 * injectMembers call, in the order the statements run. The static inject methods can also be
 * called on their own to set a single field.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SkeletalOverviewModel_MembersInjector
    implements MembersInjector<SkeletalOverviewModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Two DataManager providers are kept apart: this one feeds the PullToRefreshModel setter path,
   * dataManagerProvider feeds the dataManager2 field; whether they yield the same object depends
   * on how the Providers are bound.
   */
  private final Provider<DataManager> pullToRefreshDataManagerProvider;

  private final Provider<SkeletalApiManager> apiManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SkeletalOverviewModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.pullToRefreshDataManagerProvider = pullToRefreshDataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SkeletalOverviewModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SkeletalOverviewModel_MembersInjector(
        syncApiManagerProvider,
        pullToRefreshDataManagerProvider,
        apiManagerProvider,
        muscularApiManagerProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(SkeletalOverviewModel instance) {
    // Inherited members go first, so the PullToRefreshModel part is populated before any
    // SkeletalOverviewModel field is assigned.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(
        instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(
        instance, pullToRefreshDataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalOverviewModel.apiManager")
  public static void injectApiManager(SkeletalOverviewModel instance, SkeletalApiManager apiManager) {
    // The annotation records apiManager, but the assignment targets the skeletalApiManager field.
    instance.skeletalApiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalOverviewModel.muscularApiManager")
  public static void injectMuscularApiManager(
      SkeletalOverviewModel instance, MuscularApiManager muscularApiManager) {
    // Assigned directly with no checks, so a null from the Provider is stored as null.
    instance.muscularApiManager = muscularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalOverviewModel.dataManager")
  public static void injectDataManager(SkeletalOverviewModel instance, DataManager dataManager) {
    // Writes the dataManager2 field, while the annotation refers to dataManager.
    instance.dataManager2 = dataManager;
  }
}
