/*
 * Sets RatingModel's two injected fields from providers. injectMembers fetches a value from each
 * provider on every call and writes preferences before mainPositiveEventsManager. The static
 * inject methods can also set each field on its own.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RatingModel_MembersInjector implements MembersInjector<RatingModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  /**
   * Keeps the providers without calling get(), so no dependency is resolved until injection.
   */
  public RatingModel_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RatingModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    return new RatingModel_MembersInjector(preferencesProvider, mainPositiveEventsManagerProvider);
  }

  @Override
  public void injectMembers(RatingModel instance) {
    // Each call takes a new get() from each provider; a shared instance results only if the
    // provider returns one.
    injectPreferences(instance, preferencesProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
  }

  /**
   * The annotation names the target field, which the body assigns directly without any null check.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.RatingModel.preferences")
  public static void injectPreferences(RatingModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Assigns the events manager that loadRatingModel and the rating choice methods later use.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.RatingModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(RatingModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }
}
