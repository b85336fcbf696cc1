/*
 * Builds a BannerManager from shared preferences supplied through a Provider. get() fetches the
 * preferences on each call and passes them, with the module, to the static provideBannerManager.
 * That method can also be called directly without a factory instance, while create() only wraps
 * the two arguments.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideBannerManagerFactory implements Factory<BannerManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideBannerManagerFactory(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BannerManager get() {
    return provideBannerManager(module, preferencesProvider.get());
  }

  public static AppModule_ProvideBannerManagerFactory create(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideBannerManagerFactory(module, preferencesProvider);
  }

  public static BannerManager provideBannerManager(
      AppModule instance, SharedPreferences preferences) {
    // The module is only null-checked, never called; the manager is built straight from the
    // preferences.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(
        new BannerManager(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
