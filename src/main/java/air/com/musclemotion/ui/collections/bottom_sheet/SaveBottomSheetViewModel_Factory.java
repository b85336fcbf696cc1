/*
 * Builds SaveBottomSheetViewModel instances for Dagger and holds a Provider for their only
 * dependency, a Logger. Each get call asks that provider for a Logger and passes it to
 * newInstance, so whether the same Logger is shared depends on the binding behind the provider.
 * create and newInstance are the static entry points.
 */
package air.com.musclemotion.ui.collections.bottom_sheet;

import air.com.musclemotion.common.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveBottomSheetViewModel_Factory implements Factory<SaveBottomSheetViewModel> {
  private final Provider<Logger> loggerProvider;

  public SaveBottomSheetViewModel_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SaveBottomSheetViewModel get() {
    return newInstance(loggerProvider.get());
  }

  public static SaveBottomSheetViewModel_Factory create(Provider<Logger> loggerProvider) {
    return new SaveBottomSheetViewModel_Factory(loggerProvider);
  }

  public static SaveBottomSheetViewModel newInstance(Logger logger) {
    return new SaveBottomSheetViewModel(logger);
  }
}
