/*
 * Supplies UpdateFaqUseCaseImpl objects to Dagger's object graph. The constructor stores three
 * providers, and get() asks each for a value and hands the three to newInstance, which calls the
 * use case constructor. The static create method builds the same factory, and newInstance can also
 * build the use case directly from objects that are already available.
 */
package air.com.musclemotion.domain.usecase.faq;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.FaqRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFaqUseCaseImpl_Factory implements Factory<UpdateFaqUseCaseImpl> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateFaqUseCaseImpl_Factory(Provider<FaqRepository> faqRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateFaqUseCaseImpl get() {
    // Each provider is asked only when get() runs, in the order repository, transaction provider,
    // logger. Every call builds a new UpdateFaqUseCaseImpl, so any sharing of instances comes from
    // the providers.
    return newInstance(faqRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static UpdateFaqUseCaseImpl_Factory create(Provider<FaqRepository> faqRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateFaqUseCaseImpl_Factory(faqRepositoryProvider, transactionProvider, loggerProvider);
  }

  /**
   * Arguments go straight to the constructor in this order, and nothing here checks them for null.
   */
  public static UpdateFaqUseCaseImpl newInstance(FaqRepository faqRepository,
      TransactionProvider transactionProvider, Logger logger) {
    return new UpdateFaqUseCaseImpl(faqRepository, transactionProvider, logger);
  }
}
