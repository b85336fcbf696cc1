/*
 * Builds a MainPositiveEventsManager from two injected dependencies: shared preferences and a
 * PositiveExperienceProvider, each obtained from its own Provider. get() resolves both providers
 * on each call, preferences first, and hands them to the static provideMainPositiveEventsManager,
 * which does the construction. create() only wraps the module and the two providers.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideMainPositiveEventsManagerFactory implements Factory<MainPositiveEventsManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Resolved on every get(), so a scoped binding yields the shared instance and an unscoped one
   * yields a new object each time.
   */
  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

  public AppModule_ProvideMainPositiveEventsManagerFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.positiveExperienceProvider = positiveExperienceProvider;
  }

  @Override
  public MainPositiveEventsManager get() {
    return provideMainPositiveEventsManager(module, preferencesProvider.get(), positiveExperienceProvider.get());
  }

  public static AppModule_ProvideMainPositiveEventsManagerFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider) {
    return new AppModule_ProvideMainPositiveEventsManagerFactory(module, preferencesProvider, positiveExperienceProvider);
  }

  public static MainPositiveEventsManager provideMainPositiveEventsManager(AppModule instance,
      SharedPreferences preferences, PositiveExperienceProvider positiveExperienceProvider) {
    // The module is null-checked but never called; a null module throws here before the manager is
    // built.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(
        new MainPositiveEventsManager(preferences, positiveExperienceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
