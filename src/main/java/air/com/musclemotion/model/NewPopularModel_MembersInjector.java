/*
 * Fills the three injected fields of NewPopularModel: its API manager, data manager and shared
 * preferences. The constructor or create only stores the providers. Each injectMembers call takes
 * one value from every provider, in field order, and passes it to a static setter that writes the
 * field directly. The setters can also be called on their own with a value that is already
 * resolved.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.NewPopularApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewPopularModel_MembersInjector implements MembersInjector<NewPopularModel> {
  private final Provider<NewPopularApiManager> newPopularApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Only keeps the providers; no value is fetched until injectMembers runs.
   */
  public NewPopularModel_MembersInjector(Provider<NewPopularApiManager> newPopularApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.newPopularApiManagerProvider = newPopularApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NewPopularModel> create(Provider<NewPopularApiManager> newPopularApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new NewPopularModel_MembersInjector(newPopularApiManagerProvider, dataManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(NewPopularModel instance) {
    // Every call asks each provider again, so whether two models share an object depends on how
    // that provider is scoped.
    injectNewPopularApiManager(instance, newPopularApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.NewPopularModel.newPopularApiManager")
  public static void injectNewPopularApiManager(NewPopularModel instance, NewPopularApiManager newPopularApiManager) {
    // Writes the field directly, so NewPopularModel must keep it non-private for this same-package
    // class to reach it.
    instance.newPopularApiManager = newPopularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.NewPopularModel.dataManager")
  public static void injectDataManager(NewPopularModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.NewPopularModel.preferences")
  public static void injectPreferences(NewPopularModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
