/*
 * Builds FaqViewModel instances on demand from three providers: a logger, a preferences repository
 * and a FAQ repository. The constructor or create stores the providers without calling them. Each
 * get call then draws one value from every provider and passes all three to newInstance, which
 * calls the view model constructor in that fixed order.
 */
package air.com.musclemotion.ui.settings.faq;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.FaqRepository;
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
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    // Each call returns a new view model because newInstance always calls new; whether its
    // dependencies are shared across calls depends only on how the providers are scoped.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get(), faqRepositoryProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqViewModel_Factory(loggerProvider, preferencesRepositoryProvider, faqRepositoryProvider);
  }

  // Static, so a caller already holding the three dependencies can build the view model without
  // wrapping them in providers; the argument order matches the FaqViewModel constructor.
  public static FaqViewModel newInstance(Logger logger, PreferencesRepository preferencesRepository,
      FaqRepository faqRepository) {
    return new FaqViewModel(logger, preferencesRepository, faqRepository);
  }
}
