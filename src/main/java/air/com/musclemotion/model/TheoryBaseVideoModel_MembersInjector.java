/*
 * Sets the four injected fields of a TheoryBaseVideoModel from their providers. injectMembers asks
 * each provider for a value once per call and assigns it through a static per-field method. Those
 * static methods can also be called one at a time, for example by the injector of a subclass that
 * must fill these inherited fields.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.TheoryApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TheoryBaseVideoModel_MembersInjector implements MembersInjector<TheoryBaseVideoModel> {
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  /**
   * The providers are only stored here and not called, so every value is resolved when
   * injectMembers runs rather than when the injector is built.
   */
  public TheoryBaseVideoModel_MembersInjector(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<TheoryBaseVideoModel> create(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    return new TheoryBaseVideoModel_MembersInjector(mainPositiveEventsManagerProvider,
        preferencesProvider, dataManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(TheoryBaseVideoModel instance) {
    // Whether repeated injections receive the same instance depends on how each provider is
    // scoped, not on this class.
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.TheoryBaseVideoModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(TheoryBaseVideoModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheoryBaseVideoModel.preferences")
  public static void injectPreferences(TheoryBaseVideoModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheoryBaseVideoModel.dataManager")
  public static void injectDataManager(TheoryBaseVideoModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheoryBaseVideoModel.apiManager")
  public static void injectApiManager(TheoryBaseVideoModel instance, TheoryApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
