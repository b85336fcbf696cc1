/*
 * Builds ProfileViewModel instances for the dependency graph. The constructor or create stores one
 * Provider per view model dependency. Each get() call asks every provider for a value and passes
 * the eight results to newInstance, which calls the ProfileViewModel constructor. Nothing is
 * cached here, so each get() yields a new view model. Whether the dependencies themselves are
 * shared depends on the providers passed in.
 */
package air.com.musclemotion.ui.settings;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.AuthRepository;
import air.com.musclemotion.domain.repository.FenviviaRepository;
import air.com.musclemotion.domain.repository.FastspringRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.auth.DeleteAccountUseCase;
import air.com.musclemotion.domain.usecase.auth.LogOutUseCase;
import air.com.musclemotion.domain.usecase.profile.UpdateExpiryDateUseCase;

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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Providers are held instead of values, so each dependency is resolved when get() runs, not when
  // the factory is built.
  private final Provider<Logger> loggerProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UpdateExpiryDateUseCase> updateExpiryDateUseCaseProvider;

  private final Provider<FastspringRepository> fastspringRepositoryProvider;

  private final Provider<FenviviaRepository> fenviviaRepositoryProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  // Takes the providers in the same order as the ProfileViewModel constructor parameters, and
  // get() forwards them to newInstance in that order.
  public ProfileViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UpdateExpiryDateUseCase> updateExpiryDateUseCaseProvider,
      Provider<FastspringRepository> fastspringRepositoryProvider,
      Provider<FenviviaRepository> fenviviaRepositoryProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.updateExpiryDateUseCaseProvider = updateExpiryDateUseCaseProvider;
    this.fastspringRepositoryProvider = fastspringRepositoryProvider;
    this.fenviviaRepositoryProvider = fenviviaRepositoryProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each provider is called once per get(), left to right, and an exception from any of them
    // means no view model is built. A scoped provider may return the same object on every call
    // while an unscoped one returns a fresh one. This method treats both alike.
    return newInstance(loggerProvider.get(), logOutUseCaseProvider.get(), preferencesRepositoryProvider.get(), authRepositoryProvider.get(), updateExpiryDateUseCaseProvider.get(), fastspringRepositoryProvider.get(), fenviviaRepositoryProvider.get(), deleteAccountUseCaseProvider.get());
  }

  // Static entry point that only wraps the constructor, so callers can build the factory without
  // using new.
  public static ProfileViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UpdateExpiryDateUseCase> updateExpiryDateUseCaseProvider,
      Provider<FastspringRepository> fastspringRepositoryProvider,
      Provider<FenviviaRepository> fenviviaRepositoryProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new ProfileViewModel_Factory(loggerProvider, logOutUseCaseProvider, preferencesRepositoryProvider, authRepositoryProvider, updateExpiryDateUseCaseProvider, fastspringRepositoryProvider, fenviviaRepositoryProvider, deleteAccountUseCaseProvider);
  }

  // Constructs the view model directly from values the caller already holds, with no providers
  // involved. Its parameter order mirrors the ProfileViewModel constructor. Adding, removing or
  // reordering a constructor parameter means changing this method, get(), the constructor and the
  // provider fields together.
  public static ProfileViewModel newInstance(Logger logger, LogOutUseCase logOutUseCase,
      PreferencesRepository preferencesRepository, AuthRepository authRepository,
      UpdateExpiryDateUseCase updateExpiryDateUseCase,
      FastspringRepository fastspringRepository, FenviviaRepository fenviviaRepository,
      DeleteAccountUseCase deleteAccountUseCase) {
    return new ProfileViewModel(logger, logOutUseCase, preferencesRepository, authRepository, updateExpiryDateUseCase, fastspringRepository, fenviviaRepository, deleteAccountUseCase);
  }
}
