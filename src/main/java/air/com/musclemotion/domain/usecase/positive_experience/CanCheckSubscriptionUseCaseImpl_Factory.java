/*
 * Builds CanCheckSubscriptionUseCaseImpl objects from three providers: the positive experience
 * repository, the preferences repository and the FirebaseRemoteConfigManager. Construction only
 * stores the providers. Each get call resolves all three and feeds them to newInstance, which
 * calls the use case constructor and returns a fresh object. Compared with the rating check
 * factory in this package, this one adds the preferences repository as the middle dependency.
 */
package air.com.musclemotion.domain.usecase.positive_experience;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.domain.repository.PositiveExperienceRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanCheckSubscriptionUseCaseImpl_Factory implements Factory<CanCheckSubscriptionUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  // The preferences repository sits second in every argument list, between the two dependencies
  // shared with the rating check factory. The three types differ, so a misplaced argument is a
  // compile error.
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public CanCheckSubscriptionUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public CanCheckSubscriptionUseCaseImpl get() {
    // All three provider calls happen before the constructor runs, so a failure in any of them
    // leaves no partly built use case.
    return newInstance(positiveExperienceRepositoryProvider.get(), preferencesRepositoryProvider.get(), firebaseRemoteConfigManagerProvider.get());
  }

  public static CanCheckSubscriptionUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new CanCheckSubscriptionUseCaseImpl_Factory(positiveExperienceRepositoryProvider, preferencesRepositoryProvider, firebaseRemoteConfigManagerProvider);
  }

  public static CanCheckSubscriptionUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository,
      PreferencesRepository preferencesRepository,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new CanCheckSubscriptionUseCaseImpl(positiveExperienceRepository, preferencesRepository, firebaseRemoteConfigManager);
  }
}
