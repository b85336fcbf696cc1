/*
 * Fills LoginActivity's three injected fields from Dagger providers. injectMembers asks each
 * provider once per call and assigns preferences, positiveExperienceProvider and bannerManager in
 * that order through the static inject methods, which can also be called one at a time. create
 * builds the same injector as the constructor.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects preferences, positiveExperienceProvider and bannerManager into LoginActivity. The fields
 * must stay non-private for direct assignment.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call does a new get; whether that
   * gives a new or a shared object depends on the provider's binding.
   */
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;
  private final Provider<BannerManager> bannerManagerProvider;

  public LoginActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BannerManager> bannerManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.positiveExperienceProvider = positiveExperienceProvider;
    this.bannerManagerProvider = bannerManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BannerManager> bannerManagerProvider) {
    return new LoginActivity_MembersInjector(preferencesProvider, positiveExperienceProvider, bannerManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Whatever a provider returns is assigned as is, with no null check.
    injectPreferences(instance, preferencesProvider.get());
    injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
    injectBannerManager(instance, bannerManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method sets.
   */
  @InjectedFieldSignature("air.com.musclemotion.view.activities.LoginActivity.preferences")
  public static void injectPreferences(LoginActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.view.activities.LoginActivity.positiveExperienceProvider")
  public static void injectPositiveExperienceProvider(LoginActivity instance,
      PositiveExperienceProvider positiveExperienceProvider) {
    instance.positiveExperienceProvider = positiveExperienceProvider;
  }

  @InjectedFieldSignature("air.com.musclemotion.view.activities.LoginActivity.bannerManager")
  public static void injectBannerManager(LoginActivity instance, BannerManager bannerManager) {
    instance.bannerManager = bannerManager;
  }
}
