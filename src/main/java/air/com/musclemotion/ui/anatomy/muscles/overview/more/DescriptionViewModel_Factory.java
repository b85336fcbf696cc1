/*
 * Builds DescriptionViewModel instances for dependency injection from four providers that are held
 * from construction onward. Each get() pulls one value from every provider and passes the four
 * values to newInstance in this order: logger, saved state, sub-muscle use case, collection-saved
 * use case. newInstance calls the view model's constructor directly. create() and the public
 * constructor are two equivalent ways to obtain the factory.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.more;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCase;
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DescriptionViewModel_Factory implements Factory<DescriptionViewModel> {
  /**
   * The fields hold providers rather than values, so no dependency is resolved until get() is
   * called.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider;

  private final Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider;

  public DescriptionViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSubMuscleUseCaseProvider = getSubMuscleUseCaseProvider;
    this.isItemCollectionSavedUseCaseProvider = isItemCollectionSavedUseCaseProvider;
  }

  @Override
  public DescriptionViewModel get() {
    // Every call asks each provider again and builds a new DescriptionViewModel; whether the
    // dependencies themselves are shared depends on how each provider was bound.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), getSubMuscleUseCaseProvider.get(), isItemCollectionSavedUseCaseProvider.get());
  }

  public static DescriptionViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider) {
    return new DescriptionViewModel_Factory(loggerProvider, savedStateHandleProvider, getSubMuscleUseCaseProvider, isItemCollectionSavedUseCaseProvider);
  }

  /**
   * The argument order here must match the view model constructor's parameter order, because the
   * values are passed straight through.
   */
  public static DescriptionViewModel newInstance(Logger logger, SavedStateHandle savedStateHandle,
      GetSubMuscleUseCase getSubMuscleUseCase,
      IsItemCollectionSavedUseCase isItemCollectionSavedUseCase) {
    return new DescriptionViewModel(logger, savedStateHandle, getSubMuscleUseCase, isItemCollectionSavedUseCase);
  }
}
