/*
 * Assembles CheckPositiveEventsStatusUseCaseImpl from seventeen collaborators: six checks from the
 * check_rating package, eight from check_subscription, the two CanCheck use cases from this
 * package, and a logger. The constructor or create stores one provider per collaborator without
 * calling any of them. get resolves all seventeen and passes them to newInstance, which calls the
 * use case constructor once. Each get therefore produces a separate status checker, and the
 * factory holds no state besides the providers.
 */
package air.com.musclemotion.domain.usecase.positive_experience;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckDailyLaunchesUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckFavoritesUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckFoldersUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckMuscularMusclesOpenUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckPaidLaunchesUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckSeenVideosRatingUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckClickUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDailyLaunchesAndPricingWatchUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDailyLaunchesForSubscriptionUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDaysAfterFirstLaunchUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckIapClicksUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckPositiveFeedbackVideoForSubscriptionUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckPricingMenuWatchUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckSeenVideosForSubscriptionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record no scope and no qualifier for
 * this binding. Consistent with that, get never reuses an earlier result. SuppressWarnings
 * silences unchecked and raw-type warnings for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPositiveEventsStatusUseCaseImpl_Factory implements Factory<CheckPositiveEventsStatusUseCaseImpl> {
  // The first five fields, together with checkFoldersUseCaseProvider further down, hold the checks
  // imported from the check_rating package. Field order follows the constructor parameters, not
  // the package grouping.
  private final Provider<CheckDailyLaunchesUseCase> checkDailyLaunchesUseCaseProvider;

  private final Provider<CheckFavoritesUseCase> checkFavoritesUseCaseProvider;

  private final Provider<CheckMuscularMusclesOpenUseCase> checkMuscularMusclesOpenUseCaseProvider;

  private final Provider<CheckPaidLaunchesUseCase> checkPaidLaunchesUseCaseProvider;

  private final Provider<CheckSeenVideosRatingUseCase> checkSeenVideosRatingUseCaseProvider;

  // This field and the seven after it, through
  // checkPositiveFeedbackVideoForSubscriptionUseCaseProvider, hold the checks imported from the
  // check_subscription package.
  private final Provider<CheckPricingMenuWatchUseCase> checkPricingMenuWatchUseCaseProvider;

  private final Provider<CheckClickUseCase> checkClickUseCaseProvider;

  private final Provider<CheckIapClicksUseCase> checkIapClicksUseCaseProvider;

  // This field, checkDailyLaunchesUseCaseProvider and
  // checkDailyLaunchesAndPricingWatchUseCaseProvider have distinct types. The first of these types
  // comes from check_rating and the other two from check_subscription, so each needs its own
  // provider.
  private final Provider<CheckDailyLaunchesForSubscriptionUseCase> checkDailyLaunchesForSubscriptionUseCaseProvider;

  private final Provider<CheckDaysAfterFirstLaunchUseCase> checkDaysAfterFirstLaunchUseCaseProvider;

  private final Provider<CheckDailyLaunchesAndPricingWatchUseCase> checkDailyLaunchesAndPricingWatchUseCaseProvider;

  private final Provider<CheckSeenVideosForSubscriptionUseCase> checkSeenVideosForSubscriptionUseCaseProvider;

  private final Provider<CheckPositiveFeedbackVideoForSubscriptionUseCase> checkPositiveFeedbackVideoForSubscriptionUseCaseProvider;

  // Although its type comes from check_rating, this provider is placed after the subscription
  // checks because the use case constructor takes the folders check as its fourteenth argument.
  private final Provider<CheckFoldersUseCase> checkFoldersUseCaseProvider;

  // CanCheckRatingUseCase and CanCheckSubscriptionUseCase need no import because they live in this
  // same package.
  private final Provider<CanCheckRatingUseCase> canCheckRatingUseCaseProvider;

  private final Provider<CanCheckSubscriptionUseCase> canCheckSubscriptionUseCaseProvider;

  // The logger comes last in every parameter list here, after both CanCheck use cases.
  private final Provider<Logger> loggerProvider;

  // Only assigns the seventeen providers to fields and calls none of them, so no check use case is
  // built while the factory itself is being created.
  public CheckPositiveEventsStatusUseCaseImpl_Factory(
      Provider<CheckDailyLaunchesUseCase> checkDailyLaunchesUseCaseProvider,
      Provider<CheckFavoritesUseCase> checkFavoritesUseCaseProvider,
      Provider<CheckMuscularMusclesOpenUseCase> checkMuscularMusclesOpenUseCaseProvider,
      Provider<CheckPaidLaunchesUseCase> checkPaidLaunchesUseCaseProvider,
      Provider<CheckSeenVideosRatingUseCase> checkSeenVideosRatingUseCaseProvider,
      Provider<CheckPricingMenuWatchUseCase> checkPricingMenuWatchUseCaseProvider,
      Provider<CheckClickUseCase> checkClickUseCaseProvider,
      Provider<CheckIapClicksUseCase> checkIapClicksUseCaseProvider,
      Provider<CheckDailyLaunchesForSubscriptionUseCase> checkDailyLaunchesForSubscriptionUseCaseProvider,
      Provider<CheckDaysAfterFirstLaunchUseCase> checkDaysAfterFirstLaunchUseCaseProvider,
      Provider<CheckDailyLaunchesAndPricingWatchUseCase> checkDailyLaunchesAndPricingWatchUseCaseProvider,
      Provider<CheckSeenVideosForSubscriptionUseCase> checkSeenVideosForSubscriptionUseCaseProvider,
      Provider<CheckPositiveFeedbackVideoForSubscriptionUseCase> checkPositiveFeedbackVideoForSubscriptionUseCaseProvider,
      Provider<CheckFoldersUseCase> checkFoldersUseCaseProvider,
      Provider<CanCheckRatingUseCase> canCheckRatingUseCaseProvider,
      Provider<CanCheckSubscriptionUseCase> canCheckSubscriptionUseCaseProvider,
      Provider<Logger> loggerProvider) {
    // Each field is paired with the parameter of the same name. The assignments keep the parameter
    // order so that get, create and newInstance can be read side by side.
    this.checkDailyLaunchesUseCaseProvider = checkDailyLaunchesUseCaseProvider;
    this.checkFavoritesUseCaseProvider = checkFavoritesUseCaseProvider;
    this.checkMuscularMusclesOpenUseCaseProvider = checkMuscularMusclesOpenUseCaseProvider;
    this.checkPaidLaunchesUseCaseProvider = checkPaidLaunchesUseCaseProvider;
    this.checkSeenVideosRatingUseCaseProvider = checkSeenVideosRatingUseCaseProvider;
    this.checkPricingMenuWatchUseCaseProvider = checkPricingMenuWatchUseCaseProvider;
    this.checkClickUseCaseProvider = checkClickUseCaseProvider;
    this.checkIapClicksUseCaseProvider = checkIapClicksUseCaseProvider;
    this.checkDailyLaunchesForSubscriptionUseCaseProvider = checkDailyLaunchesForSubscriptionUseCaseProvider;
    this.checkDaysAfterFirstLaunchUseCaseProvider = checkDaysAfterFirstLaunchUseCaseProvider;
    this.checkDailyLaunchesAndPricingWatchUseCaseProvider = checkDailyLaunchesAndPricingWatchUseCaseProvider;
    this.checkSeenVideosForSubscriptionUseCaseProvider = checkSeenVideosForSubscriptionUseCaseProvider;
    this.checkPositiveFeedbackVideoForSubscriptionUseCaseProvider = checkPositiveFeedbackVideoForSubscriptionUseCaseProvider;
    this.checkFoldersUseCaseProvider = checkFoldersUseCaseProvider;
    this.canCheckRatingUseCaseProvider = canCheckRatingUseCaseProvider;
    this.canCheckSubscriptionUseCaseProvider = canCheckSubscriptionUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckPositiveEventsStatusUseCaseImpl get() {
    // Calls the seventeen providers left to right in field order, from the daily launches check to
    // the logger, then makes one constructor call. For example, one get makes seventeen provider
    // calls, and two gets make thirty-four and return two distinct objects. If a provider throws,
    // the remaining providers are skipped and nothing is returned.
    return newInstance(checkDailyLaunchesUseCaseProvider.get(), checkFavoritesUseCaseProvider.get(), checkMuscularMusclesOpenUseCaseProvider.get(), checkPaidLaunchesUseCaseProvider.get(), checkSeenVideosRatingUseCaseProvider.get(), checkPricingMenuWatchUseCaseProvider.get(), checkClickUseCaseProvider.get(), checkIapClicksUseCaseProvider.get(), checkDailyLaunchesForSubscriptionUseCaseProvider.get(), checkDaysAfterFirstLaunchUseCaseProvider.get(), checkDailyLaunchesAndPricingWatchUseCaseProvider.get(), checkSeenVideosForSubscriptionUseCaseProvider.get(), checkPositiveFeedbackVideoForSubscriptionUseCaseProvider.get(), checkFoldersUseCaseProvider.get(), canCheckRatingUseCaseProvider.get(), canCheckSubscriptionUseCaseProvider.get(), loggerProvider.get());
  }

  // A static alternative to the constructor that takes the same seventeen providers in the same
  // order. Each call returns a new factory and resolves nothing.
  public static CheckPositiveEventsStatusUseCaseImpl_Factory create(
      Provider<CheckDailyLaunchesUseCase> checkDailyLaunchesUseCaseProvider,
      Provider<CheckFavoritesUseCase> checkFavoritesUseCaseProvider,
      Provider<CheckMuscularMusclesOpenUseCase> checkMuscularMusclesOpenUseCaseProvider,
      Provider<CheckPaidLaunchesUseCase> checkPaidLaunchesUseCaseProvider,
      Provider<CheckSeenVideosRatingUseCase> checkSeenVideosRatingUseCaseProvider,
      Provider<CheckPricingMenuWatchUseCase> checkPricingMenuWatchUseCaseProvider,
      Provider<CheckClickUseCase> checkClickUseCaseProvider,
      Provider<CheckIapClicksUseCase> checkIapClicksUseCaseProvider,
      Provider<CheckDailyLaunchesForSubscriptionUseCase> checkDailyLaunchesForSubscriptionUseCaseProvider,
      Provider<CheckDaysAfterFirstLaunchUseCase> checkDaysAfterFirstLaunchUseCaseProvider,
      Provider<CheckDailyLaunchesAndPricingWatchUseCase> checkDailyLaunchesAndPricingWatchUseCaseProvider,
      Provider<CheckSeenVideosForSubscriptionUseCase> checkSeenVideosForSubscriptionUseCaseProvider,
      Provider<CheckPositiveFeedbackVideoForSubscriptionUseCase> checkPositiveFeedbackVideoForSubscriptionUseCaseProvider,
      Provider<CheckFoldersUseCase> checkFoldersUseCaseProvider,
      Provider<CanCheckRatingUseCase> canCheckRatingUseCaseProvider,
      Provider<CanCheckSubscriptionUseCase> canCheckSubscriptionUseCaseProvider,
      Provider<Logger> loggerProvider) {
    // Delegates to the public constructor, so factories from create and from new behave
    // identically.
    return new CheckPositiveEventsStatusUseCaseImpl_Factory(checkDailyLaunchesUseCaseProvider, checkFavoritesUseCaseProvider, checkMuscularMusclesOpenUseCaseProvider, checkPaidLaunchesUseCaseProvider, checkSeenVideosRatingUseCaseProvider, checkPricingMenuWatchUseCaseProvider, checkClickUseCaseProvider, checkIapClicksUseCaseProvider, checkDailyLaunchesForSubscriptionUseCaseProvider, checkDaysAfterFirstLaunchUseCaseProvider, checkDailyLaunchesAndPricingWatchUseCaseProvider, checkSeenVideosForSubscriptionUseCaseProvider, checkPositiveFeedbackVideoForSubscriptionUseCaseProvider, checkFoldersUseCaseProvider, canCheckRatingUseCaseProvider, canCheckSubscriptionUseCaseProvider, loggerProvider);
  }

  // Lets callers build the use case from already-resolved dependencies, skipping the providers.
  // The argument order must match the use case constructor. Because all seventeen parameter types
  // differ, a mismatch fails to compile instead of injecting the wrong check.
  public static CheckPositiveEventsStatusUseCaseImpl newInstance(
      CheckDailyLaunchesUseCase checkDailyLaunchesUseCase,
      CheckFavoritesUseCase checkFavoritesUseCase,
      CheckMuscularMusclesOpenUseCase checkMuscularMusclesOpenUseCase,
      CheckPaidLaunchesUseCase checkPaidLaunchesUseCase,
      CheckSeenVideosRatingUseCase checkSeenVideosRatingUseCase,
      CheckPricingMenuWatchUseCase checkPricingMenuWatchUseCase,
      CheckClickUseCase checkClickUseCase, CheckIapClicksUseCase checkIapClicksUseCase,
      CheckDailyLaunchesForSubscriptionUseCase checkDailyLaunchesForSubscriptionUseCase,
      CheckDaysAfterFirstLaunchUseCase checkDaysAfterFirstLaunchUseCase,
      CheckDailyLaunchesAndPricingWatchUseCase checkDailyLaunchesAndPricingWatchUseCase,
      CheckSeenVideosForSubscriptionUseCase checkSeenVideosForSubscriptionUseCase,
      CheckPositiveFeedbackVideoForSubscriptionUseCase checkPositiveFeedbackVideoForSubscriptionUseCase,
      CheckFoldersUseCase checkFoldersUseCase, CanCheckRatingUseCase canCheckRatingUseCase,
      CanCheckSubscriptionUseCase canCheckSubscriptionUseCase, Logger logger) {
    // Every argument is passed straight through, so whatever each provider returned reaches the
    // use case constructor unchanged.
    return new CheckPositiveEventsStatusUseCaseImpl(checkDailyLaunchesUseCase, checkFavoritesUseCase, checkMuscularMusclesOpenUseCase, checkPaidLaunchesUseCase, checkSeenVideosRatingUseCase, checkPricingMenuWatchUseCase, checkClickUseCase, checkIapClicksUseCase, checkDailyLaunchesForSubscriptionUseCase, checkDaysAfterFirstLaunchUseCase, checkDailyLaunchesAndPricingWatchUseCase, checkSeenVideosForSubscriptionUseCase, checkPositiveFeedbackVideoForSubscriptionUseCase, checkFoldersUseCase, canCheckRatingUseCase, canCheckSubscriptionUseCase, logger);
  }
}
