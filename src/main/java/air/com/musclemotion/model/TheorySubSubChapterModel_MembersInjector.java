/*
 * Dagger members injector for TheorySubSubChapterModel. It wires the same four kinds of provider
 * as the sub-chapter injector, but takes dataManagerProvider ahead of apiManagerProvider in both
 * the constructor and create. injectMembers sets the PullToRefreshModel syncApiManager and
 * dataManager through the base injector, then assigns this class's dataManager and apiManager
 * fields. Each injection calls get() once on each provider.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TheorySubSubChapterModel_MembersInjector implements MembersInjector<TheorySubSubChapterModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Feeds the base class's DataManager setter, while dataManagerProvider feeds the subclass field;
   * the two are separate inputs of the same type.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  /**
   * Arguments are positional, and the two DataManager providers share a type, so swapping them
   * compiles but wires the base and subclass fields the other way round.
   */
  public TheorySubSubChapterModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> baseDataManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<TheorySubSubChapterModel> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> baseDataManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<TheoryApiManager> apiManagerProvider) {
    return new TheorySubSubChapterModel_MembersInjector(syncApiManagerProvider, baseDataManagerProvider, dataManagerProvider, apiManagerProvider);
  }

  @Override
  @SuppressWarnings(
    "com.google.dagger.android.errorprone.InjectedMembersNotAssignable.injectedMembers"
  )
  public void injectMembers(TheorySubSubChapterModel instance) {
    // The base dependencies are set before the subclass fields. The two subclass assignments are
    // independent of each other, so their order has no effect.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager((PullToRefreshModel<?>) instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager((PullToRefreshModel<?>) instance, baseDataManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  /**
   * The annotation names the field this method assigns; the direct assignment only compiles while
   * that field stays non-private.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubSubChapterModel.apiManager")
  public static void injectApiManager(TheorySubSubChapterModel instance,
      TheoryApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubSubChapterModel.dataManager")
  public static void injectDataManager(TheorySubSubChapterModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
