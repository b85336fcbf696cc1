/*
 * Builds LogPositiveEventsUseCaseImpl objects for Dagger from thirteen providers: five log use
 * cases from log_rating, six from log_subscription, and the two CanCheck use cases of this
 * package. The constructor, or the static create(), only stores the providers. Each get() asks
 * every provider for a value in field order and passes the thirteen results to newInstance(),
 * which hands them to the impl constructor by position. newInstance() can also be called directly
 * with ready objects, skipping the providers. The only state kept between calls is the stored
 * providers, and every get() returns a new impl.
 */
package air.com.musclemotion.domain.usecase.positive_experience;

import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogDailyLaunchesRatingUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogFavoritesUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogMuscularMusclesOpenUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogPaidLaunchesUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogSeenVideosUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDailyLaunchSubscriptionUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDailyLaunchesAndPricingWatchUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDaysAfterFirstLaunchUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDownloadCLickUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogIapClicksUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogPricingWatchUseCase;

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
public final class LogPositiveEventsUseCaseImpl_Factory implements Factory<LogPositiveEventsUseCaseImpl> {
  // There is one provider per impl constructor argument, held for the factory's lifetime and read
  // on every get(). The five log_rating providers come first, then the six log_subscription ones
  // in the impl's parameter order, which differs from the import order.
  private final Provider<LogDailyLaunchesRatingUseCase> logDailyLaunchesRatingUseCaseProvider;

  private final Provider<LogFavoritesUseCase> logFavoritesUseCaseProvider;

  private final Provider<LogMuscularMusclesOpenUseCase> logMuscularMusclesOpenUseCaseProvider;

  private final Provider<LogPaidLaunchesUseCase> logPaidLaunchesUseCaseProvider;

  private final Provider<LogSeenVideosUseCase> logSeenVideosUseCaseProvider;

  private final Provider<LogPricingWatchUseCase> logPricingWatchUseCaseProvider;

  private final Provider<LogDaysAfterFirstLaunchUseCase> logDaysAfterFirstLaunchUseCaseProvider;

  private final Provider<LogDailyLaunchesAndPricingWatchUseCase> logDailyLaunchesAndPricingWatchUseCaseProvider;

  private final Provider<LogDownloadCLickUseCase> logDownloadCLickUseCaseProvider;

  private final Provider<LogIapClicksUseCase> logIapClicksUseCaseProvider;

  private final Provider<LogDailyLaunchSubscriptionUseCase> logDailyLaunchSubscriptionUseCaseProvider;

  // CanCheckSubscriptionUseCase and CanCheckRatingUseCase are used without imports, so they are
  // types of this same package. They are the last two arguments, subscription before rating.
  private final Provider<CanCheckSubscriptionUseCase> canCheckSubscriptionUseCaseProvider;

  private final Provider<CanCheckRatingUseCase> canCheckRatingUseCaseProvider;

  // Only stores the providers and calls none of them, so no dependency is built until get() runs.
  // A null provider goes unnoticed here and only throws NullPointerException when get() reaches
  // it.
  public LogPositiveEventsUseCaseImpl_Factory(
      Provider<LogDailyLaunchesRatingUseCase> logDailyLaunchesRatingUseCaseProvider,
      Provider<LogFavoritesUseCase> logFavoritesUseCaseProvider,
      Provider<LogMuscularMusclesOpenUseCase> logMuscularMusclesOpenUseCaseProvider,
      Provider<LogPaidLaunchesUseCase> logPaidLaunchesUseCaseProvider,
      Provider<LogSeenVideosUseCase> logSeenVideosUseCaseProvider,
      Provider<LogPricingWatchUseCase> logPricingWatchUseCaseProvider,
      Provider<LogDaysAfterFirstLaunchUseCase> logDaysAfterFirstLaunchUseCaseProvider,
      Provider<LogDailyLaunchesAndPricingWatchUseCase> logDailyLaunchesAndPricingWatchUseCaseProvider,
      Provider<LogDownloadCLickUseCase> logDownloadCLickUseCaseProvider,
      Provider<LogIapClicksUseCase> logIapClicksUseCaseProvider,
      Provider<LogDailyLaunchSubscriptionUseCase> logDailyLaunchSubscriptionUseCaseProvider,
      Provider<CanCheckSubscriptionUseCase> canCheckSubscriptionUseCaseProvider,
      Provider<CanCheckRatingUseCase> canCheckRatingUseCaseProvider) {
    this.logDailyLaunchesRatingUseCaseProvider = logDailyLaunchesRatingUseCaseProvider;
    this.logFavoritesUseCaseProvider = logFavoritesUseCaseProvider;
    this.logMuscularMusclesOpenUseCaseProvider = logMuscularMusclesOpenUseCaseProvider;
    this.logPaidLaunchesUseCaseProvider = logPaidLaunchesUseCaseProvider;
    this.logSeenVideosUseCaseProvider = logSeenVideosUseCaseProvider;
    this.logPricingWatchUseCaseProvider = logPricingWatchUseCaseProvider;
    this.logDaysAfterFirstLaunchUseCaseProvider = logDaysAfterFirstLaunchUseCaseProvider;
    this.logDailyLaunchesAndPricingWatchUseCaseProvider = logDailyLaunchesAndPricingWatchUseCaseProvider;
    this.logDownloadCLickUseCaseProvider = logDownloadCLickUseCaseProvider;
    this.logIapClicksUseCaseProvider = logIapClicksUseCaseProvider;
    this.logDailyLaunchSubscriptionUseCaseProvider = logDailyLaunchSubscriptionUseCaseProvider;
    this.canCheckSubscriptionUseCaseProvider = canCheckSubscriptionUseCaseProvider;
    this.canCheckRatingUseCaseProvider = canCheckRatingUseCaseProvider;
  }

  // Factory extends javax.inject.Provider, so this object can be handed out wherever a Provider of
  // the impl is expected.
  @Override
  public LogPositiveEventsUseCaseImpl get() {
    // Java evaluates arguments left to right, so the thirteen providers are asked in field order.
    // If one throws, the later ones are not called and no impl is made. Each call yields a new
    // impl, although the providers themselves may return shared objects.
    return newInstance(logDailyLaunchesRatingUseCaseProvider.get(), logFavoritesUseCaseProvider.get(), logMuscularMusclesOpenUseCaseProvider.get(), logPaidLaunchesUseCaseProvider.get(), logSeenVideosUseCaseProvider.get(), logPricingWatchUseCaseProvider.get(), logDaysAfterFirstLaunchUseCaseProvider.get(), logDailyLaunchesAndPricingWatchUseCaseProvider.get(), logDownloadCLickUseCaseProvider.get(), logIapClicksUseCaseProvider.get(), logDailyLaunchSubscriptionUseCaseProvider.get(), canCheckSubscriptionUseCaseProvider.get(), canCheckRatingUseCaseProvider.get());
  }

  // Static entry point for building the factory. It takes the same thirteen providers in the same
  // order as the constructor and adds no checks.
  public static LogPositiveEventsUseCaseImpl_Factory create(
      Provider<LogDailyLaunchesRatingUseCase> logDailyLaunchesRatingUseCaseProvider,
      Provider<LogFavoritesUseCase> logFavoritesUseCaseProvider,
      Provider<LogMuscularMusclesOpenUseCase> logMuscularMusclesOpenUseCaseProvider,
      Provider<LogPaidLaunchesUseCase> logPaidLaunchesUseCaseProvider,
      Provider<LogSeenVideosUseCase> logSeenVideosUseCaseProvider,
      Provider<LogPricingWatchUseCase> logPricingWatchUseCaseProvider,
      Provider<LogDaysAfterFirstLaunchUseCase> logDaysAfterFirstLaunchUseCaseProvider,
      Provider<LogDailyLaunchesAndPricingWatchUseCase> logDailyLaunchesAndPricingWatchUseCaseProvider,
      Provider<LogDownloadCLickUseCase> logDownloadCLickUseCaseProvider,
      Provider<LogIapClicksUseCase> logIapClicksUseCaseProvider,
      Provider<LogDailyLaunchSubscriptionUseCase> logDailyLaunchSubscriptionUseCaseProvider,
      Provider<CanCheckSubscriptionUseCase> canCheckSubscriptionUseCaseProvider,
      Provider<CanCheckRatingUseCase> canCheckRatingUseCaseProvider) {
    return new LogPositiveEventsUseCaseImpl_Factory(logDailyLaunchesRatingUseCaseProvider, logFavoritesUseCaseProvider, logMuscularMusclesOpenUseCaseProvider, logPaidLaunchesUseCaseProvider, logSeenVideosUseCaseProvider, logPricingWatchUseCaseProvider, logDaysAfterFirstLaunchUseCaseProvider, logDailyLaunchesAndPricingWatchUseCaseProvider, logDownloadCLickUseCaseProvider, logIapClicksUseCaseProvider, logDailyLaunchSubscriptionUseCaseProvider, canCheckSubscriptionUseCaseProvider, canCheckRatingUseCaseProvider);
  }

  // Builds the impl from ready objects without any provider, for use by tests or hand wiring. The
  // parameter order must match the impl constructor. Because all thirteen types differ, a
  // reordering there breaks compilation here instead of silently swapping values.
  public static LogPositiveEventsUseCaseImpl newInstance(
      LogDailyLaunchesRatingUseCase logDailyLaunchesRatingUseCase,
      LogFavoritesUseCase logFavoritesUseCase,
      LogMuscularMusclesOpenUseCase logMuscularMusclesOpenUseCase,
      LogPaidLaunchesUseCase logPaidLaunchesUseCase,
      LogSeenVideosUseCase logSeenVideosUseCase,
      LogPricingWatchUseCase logPricingWatchUseCase,
      LogDaysAfterFirstLaunchUseCase logDaysAfterFirstLaunchUseCase,
      LogDailyLaunchesAndPricingWatchUseCase logDailyLaunchesAndPricingWatchUseCase,
      LogDownloadCLickUseCase logDownloadCLickUseCase, LogIapClicksUseCase logIapClicksUseCase,
      LogDailyLaunchSubscriptionUseCase logDailyLaunchSubscriptionUseCase,
      CanCheckSubscriptionUseCase canCheckSubscriptionUseCase,
      CanCheckRatingUseCase canCheckRatingUseCase) {
    // Nothing is checked, so whatever the caller passes, null included, reaches the impl
    // constructor unchanged.
    return new LogPositiveEventsUseCaseImpl(logDailyLaunchesRatingUseCase, logFavoritesUseCase, logMuscularMusclesOpenUseCase, logPaidLaunchesUseCase, logSeenVideosUseCase, logPricingWatchUseCase, logDaysAfterFirstLaunchUseCase, logDailyLaunchesAndPricingWatchUseCase, logDownloadCLickUseCase, logIapClicksUseCase, logDailyLaunchSubscriptionUseCase, canCheckSubscriptionUseCase, canCheckRatingUseCase);
  }
}
