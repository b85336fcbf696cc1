/*
 * Creates GetMuscleAssetsUseCaseImpl objects for Dagger from a single anatomy repository provider.
 * get() resolves the provider once per call and passes the repository to newInstance, which calls
 * the constructor, so every call returns a new use case.
 */
package air.com.musclemotion.domain.usecase.anatomy;

import air.com.musclemotion.domain.repository.AnatomyRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMuscleAssetsUseCaseImpl_Factory implements Factory<GetMuscleAssetsUseCaseImpl> {
  // Resolved only inside get(), so the repository lookup happens per construction.
  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  public GetMuscleAssetsUseCaseImpl_Factory(
      Provider<AnatomyRepository> anatomyRepositoryProvider) {
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
  }

  @Override
  public GetMuscleAssetsUseCaseImpl get() {
    // Each call asks the provider again; whether that returns the same repository depends on its
    // binding.
    return newInstance(anatomyRepositoryProvider.get());
  }

  public static GetMuscleAssetsUseCaseImpl_Factory create(
      Provider<AnatomyRepository> anatomyRepositoryProvider) {
    return new GetMuscleAssetsUseCaseImpl_Factory(anatomyRepositoryProvider);
  }

  // Builds the use case from an already resolved repository without going through the provider.
  public static GetMuscleAssetsUseCaseImpl newInstance(AnatomyRepository anatomyRepository) {
    return new GetMuscleAssetsUseCaseImpl(anatomyRepository);
  }
}
