/*
 * Dagger injector that sets the filtersLoadManager field of a FilterModel from its provider.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.FiltersLoadManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FilterModel_MembersInjector implements MembersInjector<FilterModel> {
  private final Provider<FiltersLoadManager> filtersLoadManagerProvider;

  public FilterModel_MembersInjector(Provider<FiltersLoadManager> filtersLoadManagerProvider) {
    this.filtersLoadManagerProvider = filtersLoadManagerProvider;
  }

  public static MembersInjector<FilterModel> create(
      Provider<FiltersLoadManager> filtersLoadManagerProvider) {
    return new FilterModel_MembersInjector(filtersLoadManagerProvider);
  }

  @Override
  public void injectMembers(FilterModel instance) {
    // The provider is asked for a value on each injection, so scoping of the binding decides
    // whether instances are shared.
    injectFiltersLoadManager(instance, filtersLoadManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.FilterModel.filtersLoadManager")
  public static void injectFiltersLoadManager(
      FilterModel instance, FiltersLoadManager filtersLoadManager) {
    // Writes the field directly, so it must stay visible to this class in the same package.
    instance.filtersLoadManager = filtersLoadManager;
  }
}
