/*
 * Fills the logger field of a SalePopupFragment. The Logger provider is stored at construction,
 * and injectMembers takes one value from it and passes it to the static setter, so the field stays
 * null until injection runs.
 */
package air.com.musclemotion.ui.sale_popup;

import air.com.musclemotion.common.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SalePopupFragment_MembersInjector implements MembersInjector<SalePopupFragment> {
  private final Provider<Logger> loggerProvider;

  public SalePopupFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SalePopupFragment> create(Provider<Logger> loggerProvider) {
    return new SalePopupFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(SalePopupFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.sale_popup.SalePopupFragment.logger")
  public static void injectLogger(SalePopupFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
