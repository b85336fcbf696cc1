/*
 * Creates CanCheckRatingUseCaseImpl objects from a PositiveExperienceRepository provider and a
 * FirebaseRemoteConfigManager provider. The factory keeps the providers as given. get resolves
 * both and passes them to newInstance, which runs the use case constructor, so each get yields a
 * new object.
 */
package air.com.musclemotion.domain.usecase.positive_experience;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.domain.repository.PositiveExperienceRepository;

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
public final class CanCheckRatingUseCaseImpl_Factory implements Factory<CanCheckRatingUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public CanCheckRatingUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public CanCheckRatingUseCaseImpl get() {
    // The repository provider is asked first and the remote config manager provider second,
    // matching the constructor's parameter order.
    return newInstance(positiveExperienceRepositoryProvider.get(), firebaseRemoteConfigManagerProvider.get());
  }

  // Does nothing beyond calling the public constructor. It offers a static way to obtain the
  // factory from the same two providers, and each call returns a separate factory.
  public static CanCheckRatingUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new CanCheckRatingUseCaseImpl_Factory(positiveExperienceRepositoryProvider, firebaseRemoteConfigManagerProvider);
  }

  public static CanCheckRatingUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new CanCheckRatingUseCaseImpl(positiveExperienceRepository, firebaseRemoteConfigManager);
  }
}
