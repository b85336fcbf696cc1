/*
 * Dagger members injector that fills a MuscularActionsModel from three providers. The constructor
 * and the static create factory only store the providers. No dependency is fetched until
 * injectMembers runs. injectMembers then calls get() on each provider once. It passes the sync API
 * manager and the data manager to the PullToRefreshModel_MembersInjector helpers and writes the
 * favorites cache manager field itself.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MuscularActionsModel_MembersInjector implements MembersInjector<MuscularActionsModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  /**
   * Argument order is sync manager, data manager, then favorites cache, the same order create
   * uses. A component that passes them positionally must keep to it.
   */
  public MuscularActionsModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider, Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<MuscularActionsModel> create(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider, Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new MuscularActionsModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(MuscularActionsModel instance) {
    // The two shared dependencies go through PullToRefreshModel_MembersInjector's helpers, so the
    // instance must fit those helpers' parameter type. They run before this class's own field is
    // set.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  /**
   * The helper is public and static, so a component can assign the field directly without holding
   * a provider. The annotation records which field it targets.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.MuscularActionsModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(MuscularActionsModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
