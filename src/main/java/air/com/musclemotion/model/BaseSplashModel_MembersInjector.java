/*
 * Fills seven fields of a BaseSplashModel from seven Dagger Providers: positive-experience
 * tracking, banners, SharedPreferences, the auth and sync API managers, the DataManager and the
 * network connection manager. The constructor and create only store the providers. Nothing is
 * resolved until injectMembers, which calls get() on each provider in turn and passes the value to
 * the setter for that field. Each static setter writes one field directly and can be called on its
 * own.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseSplashModel_MembersInjector implements MembersInjector<BaseSplashModel> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks every provider again;
   * whether that yields a new object depends on the provider.
   */
  private final Provider<PositiveExperienceProvider> positiveExperienceProviderProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  /**
   * The parameter order must match create and every caller. The generic Provider types tie each
   * argument to the type of its field.
   */
  public BaseSplashModel_MembersInjector(Provider<PositiveExperienceProvider> positiveExperienceProviderProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    this.positiveExperienceProviderProvider = positiveExperienceProviderProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<BaseSplashModel> create(Provider<PositiveExperienceProvider> positiveExperienceProviderProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    return new BaseSplashModel_MembersInjector(positiveExperienceProviderProvider, bannerManagerProvider, preferencesProvider, apiManagerProvider, syncApiManagerProvider, dataManagerProvider, networkConnectionManagerProvider);
  }

  @Override
  public void injectMembers(BaseSplashModel instance) {
    // Fields are set in this order. If a provider's get() throws, the fields set before it keep
    // their new values and the ones after it are left untouched.
    injectPositiveExperienceProvider(instance, positiveExperienceProviderProvider.get());
    injectBannerManager(instance, bannerManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectSyncApiManager(instance, syncApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.positiveExperienceProvider")
  public static void injectPositiveExperienceProvider(BaseSplashModel instance, PositiveExperienceProvider positiveExperienceProvider) {
    instance.positiveExperienceProvider = positiveExperienceProvider;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.bannerManager")
  public static void injectBannerManager(BaseSplashModel instance, BannerManager bannerManager) {
    instance.bannerManager = bannerManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.preferences")
  public static void injectPreferences(BaseSplashModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The setter is named injectApiManager but writes the authApiManager field, which is the one its
   * annotation names.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.authApiManager")
  public static void injectApiManager(BaseSplashModel instance, AuthApiManager apiManager) {
    instance.authApiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.syncApiManager")
  public static void injectSyncApiManager(BaseSplashModel instance, SyncApiManager syncApiManager) {
    instance.syncApiManager = syncApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.dataManager")
  public static void injectDataManager(BaseSplashModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.networkConnectionManager")
  public static void injectNetworkConnectionManager(BaseSplashModel instance, NetworkConnectionManager networkConnectionManager) {
    // Like the other setters, it overwrites any earlier value without checks.
    instance.networkConnectionManager = networkConnectionManager;
  }
}
