/*
 * Dagger members injector for MyFoldersModel, built from five providers. The constructor and
 * create only store the providers. injectMembers calls get() on every provider in turn, so each
 * binding is resolved on every injection. It first sets the sync and data managers through
 * PullToRefreshModel_MembersInjector. It then passes the favorite API manager, the preferences and
 * the folders API manager to this class's three static helpers, in that order.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Objects;

import javax.inject.Provider;

public final class MyFoldersModel_MembersInjector implements MembersInjector<MyFoldersModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteApiManager> favoriteApiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FoldersApiManager> foldersApiManagerProvider;

  /**
   * The argument order is sync, data, favorite API, preferences, folders API, the same as create.
   * Providers are matched by position.
   */
  public MyFoldersModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider, Provider<FavoriteApiManager> favoriteApiManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<FoldersApiManager> foldersApiManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteApiManagerProvider = favoriteApiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.foldersApiManagerProvider = foldersApiManagerProvider;
  }

  public static MembersInjector<MyFoldersModel> create(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider, Provider<FavoriteApiManager> favoriteApiManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<FoldersApiManager> foldersApiManagerProvider) {
    return new MyFoldersModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, favoriteApiManagerProvider, preferencesProvider, foldersApiManagerProvider);
  }

  @Override
  public void injectMembers(MyFoldersModel instance) {
    // The shared members are set through the PullToRefreshModel helpers before this class's own
    // helpers run.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    // get() is called here whatever the helper then does, so building the favorite API manager
    // happens on every injection.
    injectFavoriteApiManager(instance, favoriteApiManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFoldersApiManager(instance, foldersApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MyFoldersModel.favoriteApiManager")
  public static void injectFavoriteApiManager(MyFoldersModel instance,
      FavoriteApiManager favoriteApiManager) {
    // Objects.requireNonNull throws NullPointerException when instance is null.
    Objects.requireNonNull(instance);
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MyFoldersModel.preferences")
  public static void injectPreferences(MyFoldersModel instance, SharedPreferences preferences) {
    Objects.requireNonNull(instance);
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MyFoldersModel.foldersApiManager")
  public static void injectFoldersApiManager(MyFoldersModel instance,
      FoldersApiManager foldersApiManager) {
    // This is a direct assignment to the model's foldersApiManager field, named by the annotation
    // above.
    instance.foldersApiManager = foldersApiManager;
  }
}
