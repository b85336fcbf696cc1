/*
 * Creates ProceedSocialLoginUseCaseImpl objects for Dagger with the same two dependencies as the
 * email login factory: an auth repository and a preferences repository. The providers are kept
 * until get() runs, which resolves both and passes them to newInstance. Each call therefore gives
 * a separate use case.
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
public final class ProceedSocialLoginUseCaseImpl_Factory implements Factory<ProceedSocialLoginUseCaseImpl> {
  // Final provider fields, assigned once and read only in get().
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ProceedSocialLoginUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ProceedSocialLoginUseCaseImpl get() {
    // If either provider throws, the exception propagates and no use case is built.
    return newInstance(authRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ProceedSocialLoginUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ProceedSocialLoginUseCaseImpl_Factory(authRepositoryProvider, preferencesRepositoryProvider);
  }

  // Builds from resolved values; the arguments are positional, with auth first.
  public static ProceedSocialLoginUseCaseImpl newInstance(AuthRepository authRepository,
      PreferencesRepository preferencesRepository) {
    return new ProceedSocialLoginUseCaseImpl(authRepository, preferencesRepository);
  }
}
