/*
 * Produces UpdateBookUseCaseImpl objects for Dagger from five providers: sync, preferences and
 * book repositories, a TransactionProvider and a logger. The factory leaves the providers
 * untouched until get is called. get reads each one once, in that fixed order, and delegates to
 * newInstance, the only code here that calls the use case constructor. create mirrors the public
 * constructor for the code that wires the graph.
 */
package air.com.musclemotion.domain.usecase.book;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.BookRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.SyncRepository;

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
public final class UpdateBookUseCaseImpl_Factory implements Factory<UpdateBookUseCaseImpl> {
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  // Holds a Provider of TransactionProvider rather than a TransactionProvider itself, and get
  // calls its get to obtain the value passed to the use case.
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateBookUseCaseImpl_Factory(Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  // A new use case is built on every call. If one of the five provider calls throws, later
  // providers are not consulted and the exception reaches the caller.
  @Override
  public UpdateBookUseCaseImpl get() {
    return newInstance(syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), bookRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static UpdateBookUseCaseImpl_Factory create(
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateBookUseCaseImpl_Factory(syncRepositoryProvider, preferencesRepositoryProvider, bookRepositoryProvider, transactionProvider, loggerProvider);
  }

  // All five parameters go straight through, so this argument order must stay aligned with the use
  // case constructor.
  public static UpdateBookUseCaseImpl newInstance(SyncRepository syncRepository,
      PreferencesRepository preferencesRepository, BookRepository bookRepository,
      TransactionProvider transactionProvider, Logger logger) {
    return new UpdateBookUseCaseImpl(syncRepository, preferencesRepository, bookRepository, transactionProvider, logger);
  }
}
