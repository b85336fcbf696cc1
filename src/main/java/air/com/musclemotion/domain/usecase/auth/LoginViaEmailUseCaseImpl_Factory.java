/*
 * Supplies LoginViaEmailUseCaseImpl instances to Dagger from an auth repository and a preferences
 * repository. Both providers are stored at construction and resolved only when get() is called,
 * after which newInstance builds a fresh use case. No instance is retained between calls.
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
public final class LoginViaEmailUseCaseImpl_Factory implements Factory<LoginViaEmailUseCaseImpl> {
  // The auth repository comes first in every signature here, followed by preferences.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public LoginViaEmailUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public LoginViaEmailUseCaseImpl get() {
    // Resolves auth, then preferences, with one provider call each per request.
    return newInstance(authRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static LoginViaEmailUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new LoginViaEmailUseCaseImpl_Factory(authRepositoryProvider, preferencesRepositoryProvider);
  }

  // Direct construction from resolved repositories, bypassing the providers.
  public static LoginViaEmailUseCaseImpl newInstance(AuthRepository authRepository,
      PreferencesRepository preferencesRepository) {
    return new LoginViaEmailUseCaseImpl(authRepository, preferencesRepository);
  }
}
