/*
 * Creates GetSkeletalAssetsUseCaseImpl objects for Dagger from one anatomy repository provider.
 * get() resolves it and hands the repository to newInstance, which calls the constructor, so each
 * call yields a new use case.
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
public final class GetSkeletalAssetsUseCaseImpl_Factory implements Factory<GetSkeletalAssetsUseCaseImpl> {
  // Stored unresolved; nothing is fetched from it until get() runs.
  private final Provider<AnatomyRepository> repositoryProvider;

  public GetSkeletalAssetsUseCaseImpl_Factory(Provider<AnatomyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSkeletalAssetsUseCaseImpl get() {
    // Queries the provider afresh on every call, so repository sharing is decided by its binding,
    // not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetSkeletalAssetsUseCaseImpl_Factory create(
      Provider<AnatomyRepository> repositoryProvider) {
    return new GetSkeletalAssetsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetSkeletalAssetsUseCaseImpl newInstance(AnatomyRepository repository) {
    return new GetSkeletalAssetsUseCaseImpl(repository);
  }
}
