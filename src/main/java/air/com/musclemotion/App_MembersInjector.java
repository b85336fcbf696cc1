/*
 * Copies dependencies into App's non-private fields. injectMembers asks each of the four providers
 * for one value and hands it to the static setter for that field, always in the order shown. The
 * remaining static setters are never called from injectMembers; their callers pass values in
 * directly. injectPreferences and injectSharedPreferences write the same field, so whichever runs
 * last decides the value.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.analytics.MixpanelManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills App's fields. injectMembers and the inject methods named after the @Inject fields serve
 * the Hilt graph; injectAuthApiManager, injectContentApiManager, injectPreferences,
 * injectPositiveExperienceProvider, injectBannerManager and injectNetworkConnectionManager serve
 * the old graph (DaggerAppComponent). The fields must stay non-private for direct assignment.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are only asked for a value inside injectMembers, once per call. Whether two calls
   * get the same instance depends on each provider's own scoping.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MixpanelManager> mixpanelManagerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * Holds the providers unresolved, so building the injector creates none of the dependencies.
   */
  public App_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Logger> loggerProvider, Provider<MixpanelManager> mixpanelManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.mixpanelManagerProvider = mixpanelManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor.
   */
  public static MembersInjector<App> create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Logger> loggerProvider, Provider<MixpanelManager> mixpanelManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(sharedPreferencesProvider, loggerProvider, mixpanelManagerProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Shared preferences are set first. If a caller later uses injectPreferences, that call
    // overwrites this value.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectMixpanelManager(instance, mixpanelManagerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.App.sharedPreferences")
  public static void injectSharedPreferences(App instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.logger")
  public static void injectLogger(App instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.mixpanelManager")
  public static void injectMixpanelManager(App instance, MixpanelManager mixpanelManager) {
    instance.mixpanelManager = mixpanelManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.workerFactory")
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * This setter and the ones after it carry no field-signature annotation, and injectMembers does
   * not call them.
   */
  public static void injectAuthApiManager(App instance, AuthApiManager authApiManager) {
    instance.authApiManager = authApiManager;
  }

  public static void injectContentApiManager(App instance, ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }

  /**
   * The old graph's preferences land in the same field Hilt fills; both are the app's default
   * SharedPreferences.
   */
  public static void injectPreferences(App instance, SharedPreferences preferences) {
    instance.sharedPreferences = preferences;
  }

  /**
   * These three fields are filled only through these static setters.
   */
  public static void injectPositiveExperienceProvider(App instance,
      PositiveExperienceProvider positiveExperienceProvider) {
    instance.positiveExperienceProvider = positiveExperienceProvider;
  }

  public static void injectBannerManager(App instance, BannerManager bannerManager) {
    instance.bannerManager = bannerManager;
  }

  public static void injectNetworkConnectionManager(App instance,
      NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }
}
