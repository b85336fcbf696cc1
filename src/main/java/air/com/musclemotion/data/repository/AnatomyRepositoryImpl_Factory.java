/*
 * Builds AnatomyRepositoryImpl for Dagger from a local and a remote MMDatasource provider. Both
 * providers are resolved at the moment get() runs, local before remote, and the results go through
 * newInstance into the constructor.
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
public final class AnatomyRepositoryImpl_Factory implements Factory<AnatomyRepositoryImpl> {
  /**
   * Stored unresolved, so no datasource is fetched until get() is called.
   */
  private final Provider<MMDatasource.Local> localProvider;

  private final Provider<MMDatasource.Remote> remoteProvider;

  public AnatomyRepositoryImpl_Factory(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AnatomyRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static AnatomyRepositoryImpl_Factory create(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    return new AnatomyRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  /**
   * Takes ready datasources instead of providers. The argument order must stay local first, remote
   * second, to match the constructor.
   */
  public static AnatomyRepositoryImpl newInstance(MMDatasource.Local local,
      MMDatasource.Remote remote) {
    return new AnatomyRepositoryImpl(local, remote);
  }
}
