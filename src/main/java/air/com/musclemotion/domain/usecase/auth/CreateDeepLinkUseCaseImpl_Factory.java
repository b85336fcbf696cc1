/*
 * Builds CreateDeepLinkUseCaseImpl objects for Dagger from a preferences repository provider and
 * an auth repository provider. The constructor stores both, and get() resolves them in that order
 * and passes them to newInstance. Nothing is cached between calls, so each request gets a new use
 * case.
 */
package air.com.musclemotion.domain.usecase.auth;

import air.com.musclemotion.domain.repository.AuthRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateDeepLinkUseCaseImpl_Factory implements Factory<CreateDeepLinkUseCaseImpl> {
  // Preferences come first here, unlike the login factories in this package, which take the auth
  // repository first. Keep this order when calling create or newInstance.
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CreateDeepLinkUseCaseImpl_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CreateDeepLinkUseCaseImpl get() {
    // One provider call each for preferences and auth per request.
    return newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static CreateDeepLinkUseCaseImpl_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CreateDeepLinkUseCaseImpl_Factory(preferencesRepositoryProvider, authRepositoryProvider);
  }

  // Both arguments are passed positionally to the implementation constructor.
  public static CreateDeepLinkUseCaseImpl newInstance(PreferencesRepository preferencesRepository,
      AuthRepository authRepository) {
    return new CreateDeepLinkUseCaseImpl(preferencesRepository, authRepository);
  }
}
