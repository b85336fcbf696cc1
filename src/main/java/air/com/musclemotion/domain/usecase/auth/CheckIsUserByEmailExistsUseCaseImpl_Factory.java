/*
 * Supplies CheckIsUserByEmailExistsUseCaseImpl instances to Dagger. Its sole dependency is the
 * auth repository, resolved from its provider on every get() call and passed to the constructor
 * through newInstance.
 */
package air.com.musclemotion.domain.usecase.auth;

import air.com.musclemotion.domain.repository.AuthRepository;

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
public final class CheckIsUserByEmailExistsUseCaseImpl_Factory implements Factory<CheckIsUserByEmailExistsUseCaseImpl> {
  // The only state the factory holds; it is read each time get() runs.
  private final Provider<AuthRepository> authRepositoryProvider;

  public CheckIsUserByEmailExistsUseCaseImpl_Factory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckIsUserByEmailExistsUseCaseImpl get() {
    // No instance is kept, so two get() calls give two use case objects.
    return newInstance(authRepositoryProvider.get());
  }

  public static CheckIsUserByEmailExistsUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new CheckIsUserByEmailExistsUseCaseImpl_Factory(authRepositoryProvider);
  }

  // Builds the use case from an already resolved repository, without any provider.
  public static CheckIsUserByEmailExistsUseCaseImpl newInstance(AuthRepository authRepository) {
    return new CheckIsUserByEmailExistsUseCaseImpl(authRepository);
  }
}
