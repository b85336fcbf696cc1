/*
 * Builds SignUpWithEmailUseCaseImpl objects for Dagger from an auth repository, a preferences
 * repository and a LoginViaEmailUseCase. get() resolves the three providers in order and forwards
 * the values to newInstance, creating a new use case per call. Because the login use case comes
 * from its provider, each sign-up instance receives whatever LoginViaEmailUseCase the graph binds.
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
public final class SignUpWithEmailUseCaseImpl_Factory implements Factory<SignUpWithEmailUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Provider of another use case in this package, injected through its interface type.
  private final Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider;

  public SignUpWithEmailUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loginViaEmailUseCaseProvider = loginViaEmailUseCaseProvider;
  }

  @Override
  public SignUpWithEmailUseCaseImpl get() {
    // Three provider calls per request: auth, preferences, then the login use case.
    return newInstance(authRepositoryProvider.get(), preferencesRepositoryProvider.get(), loginViaEmailUseCaseProvider.get());
  }

  public static SignUpWithEmailUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider) {
    return new SignUpWithEmailUseCaseImpl_Factory(authRepositoryProvider, preferencesRepositoryProvider, loginViaEmailUseCaseProvider);
  }

  // Passes already resolved dependencies positionally to the implementation constructor.
  public static SignUpWithEmailUseCaseImpl newInstance(AuthRepository authRepository,
      PreferencesRepository preferencesRepository, LoginViaEmailUseCase loginViaEmailUseCase) {
    return new SignUpWithEmailUseCaseImpl(authRepository, preferencesRepository, loginViaEmailUseCase);
  }
}
