/*
 * Injects a BookModel's dependencies with Dagger by setting its fields from Provider instances
 * held by the injector. injectMembers first fills the fields that the PullToRefreshModel and
 * OfflineBaseModel injectors own, then BookModel's own four fields, through the static inject
 * methods here. Those static methods are public so that other injectors can set these same fields
 * on an instance.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookModel_MembersInjector implements MembersInjector<BookModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Kept apart from dataManagerProvider because it feeds the field set through
   * PullToRefreshModel_MembersInjector.injectSetDataManager, while dataManagerProvider feeds
   * BookModel.dataManager.
   */
  private final Provider<DataManager> setDataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  /**
   * A second SharedPreferences source: preferencesProvider fills the field
   * OfflineBaseModel_MembersInjector sets, and this one fills BookModel.preferences, so the two
   * fields are set by separate get() calls.
   */
  private final Provider<SharedPreferences> preferencesProvider2;

  private final Provider<BookApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  public BookModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<SharedPreferences> preferencesProvider2, Provider<BookApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.setDataManagerProvider = setDataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
  }

  /**
   * Factory taking the same eight providers in the same order as the constructor; swapping two
   * providers of the same type, such as the two SharedPreferences or the two DataManager ones,
   * would still compile but wire the wrong field.
   */
  public static MembersInjector<BookModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<SharedPreferences> preferencesProvider2, Provider<BookApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    return new BookModel_MembersInjector(syncApiManagerProvider, setDataManagerProvider, preferencesProvider, networkConnectionManagerProvider, preferencesProvider2, apiManagerProvider, dataManagerProvider, contentApiManagerProvider);
  }

  /**
   * Each provider's get() is called once per call, so every injection asks the providers afresh.
   * The inherited fields are set before BookModel's own, so every field is filled once this
   * returns.
   */
  @Override
  public void injectMembers(BookModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, setDataManagerProvider.get());
    OfflineBaseModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    OfflineBaseModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
  }

  /**
   * The annotation names the exact field written, BookModel.preferences, separating it from the
   * preferences field set through OfflineBaseModel_MembersInjector.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BookModel.preferences")
  public static void injectPreferences(BookModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BookModel.apiManager")
  public static void injectApiManager(BookModel instance, BookApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BookModel.dataManager")
  public static void injectDataManager(BookModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BookModel.contentApiManager")
  public static void injectContentApiManager(BookModel instance,
      ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }
}
