/*
 * Dagger members injector that fills the dependencies of TheorySubChapterModel. injectMembers
 * first sets the two PullToRefreshModel dependencies through that class's own injector, then
 * assigns this class's public apiManager and dataManager fields. Each injection calls get() once
 * on every provider, so whether instances are shared is decided by the providers passed to create.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TheorySubChapterModel_MembersInjector implements MembersInjector<TheorySubChapterModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Feeds the base class's DataManager setter; dataManagerProvider below feeds this class's own
   * field, so the two are wired independently.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TheorySubChapterModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> baseDataManagerProvider, Provider<TheoryApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor; the two DataManager providers share
   * a type, so swapping them still compiles but wires the base and subclass fields the other way
   * round.
   */
  public static MembersInjector<TheorySubChapterModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> baseDataManagerProvider, Provider<TheoryApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TheorySubChapterModel_MembersInjector(syncApiManagerProvider, baseDataManagerProvider, apiManagerProvider, dataManagerProvider);
  }

  @Override
  @SuppressWarnings(
    "com.google.dagger.android.errorprone.InjectedMembersNotAssignable.injectedMembers"
  )
  public void injectMembers(TheorySubChapterModel instance) {
    // Casts to the base type to reach its setter-injection helpers, so the base dependencies are
    // set before the subclass fields.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager((PullToRefreshModel<?>) instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager((PullToRefreshModel<?>) instance, baseDataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * The annotation names the field this method assigns; the direct assignment only compiles while
   * that field stays non-private.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubChapterModel.apiManager")
  public static void injectApiManager(TheorySubChapterModel instance,
      TheoryApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubChapterModel.dataManager")
  public static void injectDataManager(TheorySubChapterModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
