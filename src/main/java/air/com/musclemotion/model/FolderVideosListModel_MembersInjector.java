/*
 * Fills the dependency fields of a FolderVideosListModel from four providers given at
 * construction. Each injectMembers call takes one value from each provider. The first two go to
 * PullToRefreshModel_MembersInjector's setters, and the folders API manager and favorites cache
 * manager are written straight into the instance's own fields. The static inject methods are
 * public, so each field can also be set on its own.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FolderVideosListModel_MembersInjector implements MembersInjector<FolderVideosListModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FoldersApiManager> foldersApiManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public FolderVideosListModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<FoldersApiManager> foldersApiManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.foldersApiManagerProvider = foldersApiManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<FolderVideosListModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FoldersApiManager> foldersApiManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new FolderVideosListModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, foldersApiManagerProvider, favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(FolderVideosListModel instance) {
    // The sync API manager and data manager belong to the PullToRefreshModel side of the instance,
    // so they go through that class's injector. They are set before this model's own two fields.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectFoldersApiManager(instance, foldersApiManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.FolderVideosListModel.foldersApiManager")
  public static void injectFoldersApiManager(FolderVideosListModel instance,
      FoldersApiManager foldersApiManager) {
    // A direct field write: a null manager is stored as is, and a null instance throws
    // NullPointerException.
    instance.foldersApiManager = foldersApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.FolderVideosListModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(FolderVideosListModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
