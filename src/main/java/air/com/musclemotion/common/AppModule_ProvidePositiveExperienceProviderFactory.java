/*
 * Builds a PositiveExperienceProvider from shared preferences that are fetched through a Provider
 * on each get(). The static providePositiveExperienceProvider does the construction and can be
 * called without a factory instance, while create() wraps the module and the preferences provider
 * for the component.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvidePositiveExperienceProviderFactory implements Factory<PositiveExperienceProvider> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidePositiveExperienceProviderFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PositiveExperienceProvider get() {
    return providePositiveExperienceProvider(module, preferencesProvider.get());
  }

  public static AppModule_ProvidePositiveExperienceProviderFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvidePositiveExperienceProviderFactory(module, preferencesProvider);
  }

  public static PositiveExperienceProvider providePositiveExperienceProvider(AppModule instance,
      SharedPreferences preferences) {
    // The module is only null-checked; the provider object is created straight from the
    // preferences, which are handed to its constructor unchanged.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(
        new PositiveExperienceProvider(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
