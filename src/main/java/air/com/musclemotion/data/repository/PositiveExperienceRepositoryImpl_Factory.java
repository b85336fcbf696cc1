/*
 * Builds PositiveExperienceRepositoryImpl for Dagger from a remote and a local datasource
 * provider. As in the FAQ factory, remote comes first. get() resolves remote, then local, and
 * newInstance forwards both, in that order, to the constructor.
 */
package air.com.musclemotion.data.repository;

import air.com.musclemotion.data.datasource.MMDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PositiveExperienceRepositoryImpl_Factory implements Factory<PositiveExperienceRepositoryImpl> {
  /**
   * Leads both the constructor and newInstance parameter lists, which fixes the order callers must
   * use.
   */
  private final Provider<MMDatasource.Remote> remoteProvider;

  private final Provider<MMDatasource.Local> localProvider;

  public PositiveExperienceRepositoryImpl_Factory(Provider<MMDatasource.Remote> remoteProvider,
      Provider<MMDatasource.Local> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public PositiveExperienceRepositoryImpl get() {
    // Remote is resolved before local because Java evaluates arguments left to right.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static PositiveExperienceRepositoryImpl_Factory create(
      Provider<MMDatasource.Remote> remoteProvider, Provider<MMDatasource.Local> localProvider) {
    return new PositiveExperienceRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  /**
   * Expects remote first, then local. Reversing them would not compile, since the two parameters
   * have different types.
   */
  public static PositiveExperienceRepositoryImpl newInstance(MMDatasource.Remote remote,
      MMDatasource.Local local) {
    return new PositiveExperienceRepositoryImpl(remote, local);
  }
}
