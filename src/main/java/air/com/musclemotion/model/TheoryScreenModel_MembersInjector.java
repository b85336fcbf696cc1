/*
 * Fills a TheoryScreenModel: first the two members inherited from PullToRefreshModel, through that
 * class's static injectors, then its own apiManager and dataManager fields. Two separate
 * DataManager providers are held, one for the inherited member and one for the model's own field.
 * Each provider is called once per injectMembers call.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TheoryScreenModel_MembersInjector implements MembersInjector<TheoryScreenModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> setDataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TheoryScreenModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    // This provider feeds the inherited member only, while dataManagerProvider feeds the model's
    // own field. Depending on scope, the two may supply different instances.
    this.setDataManagerProvider = setDataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TheoryScreenModel> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> setDataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new TheoryScreenModel_MembersInjector(syncApiManagerProvider, setDataManagerProvider,
        apiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TheoryScreenModel instance) {
    // The inherited members are set before the model's own fields.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, setDataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheoryScreenModel.apiManager")
  public static void injectApiManager(TheoryScreenModel instance, TheoryApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheoryScreenModel.dataManager")
  public static void injectDataManager(TheoryScreenModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
