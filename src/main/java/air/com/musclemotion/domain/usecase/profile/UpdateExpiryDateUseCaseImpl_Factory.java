/*
 * Builds UpdateExpiryDateUseCaseImpl objects for Dagger from two injected providers, one for
 * preferences and one for auth. The constructor or the static create stores the providers, and get
 * pulls one value from each and hands both to newInstance, which calls the use case constructor
 * directly. The factory keeps no instance of its own, so each get call constructs a new use case.
 */
package air.com.musclemotion.domain.usecase.profile;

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
public final class UpdateExpiryDateUseCaseImpl_Factory implements Factory<UpdateExpiryDateUseCaseImpl> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UpdateExpiryDateUseCaseImpl_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UpdateExpiryDateUseCaseImpl get() {
    // Preferences is fetched before auth because Java evaluates arguments left to right; if either
    // provider throws, no use case is built.
    return newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static UpdateExpiryDateUseCaseImpl_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UpdateExpiryDateUseCaseImpl_Factory(preferencesRepositoryProvider, authRepositoryProvider);
  }

  public static UpdateExpiryDateUseCaseImpl newInstance(PreferencesRepository preferencesRepository,
      AuthRepository authRepository) {
    return new UpdateExpiryDateUseCaseImpl(preferencesRepository, authRepository);
  }
}
