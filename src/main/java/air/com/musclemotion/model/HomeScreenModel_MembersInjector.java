/*
 * Fills the injected members of any HomeScreenModel, whatever presenter type it is parameterized
 * with. Each injectMembers call takes one value from each of four providers. The sync API manager
 * and data manager go to the PullToRefreshModel setters that the instance inherits. The events
 * manager and shared preferences are written into HomeScreenModel's own public fields. The static
 * inject methods are public, so each field can also be set alone.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeScreenModel_MembersInjector<T extends IHomeScreenPA.MA> implements MembersInjector<HomeScreenModel<T>> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public HomeScreenModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * T is fixed only at the call site. One injector serves every presenter type because none of the
   * fields it touches depends on T.
   */
  public static <T extends IHomeScreenPA.MA> MembersInjector<HomeScreenModel<T>> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new HomeScreenModel_MembersInjector<T>(syncApiManagerProvider, dataManagerProvider, mainPositiveEventsManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(HomeScreenModel<T> instance) {
    // These calls compile because a HomeScreenModel is also a PullToRefreshModel. Running them
    // first sets the inherited dependencies before the subclass fields.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.HomeScreenModel.mainPositiveEventsManager")
  public static <T extends IHomeScreenPA.MA> void injectMainPositiveEventsManager(
      HomeScreenModel<T> instance, MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.HomeScreenModel.preferences")
  public static <T extends IHomeScreenPA.MA> void injectPreferences(HomeScreenModel<T> instance,
      SharedPreferences preferences) {
    // Overwrites any earlier value. getAppInfoFromFirebase and saveDataInitiated dereference this
    // field, so it must be non-null before they run.
    instance.preferences = preferences;
  }
}
