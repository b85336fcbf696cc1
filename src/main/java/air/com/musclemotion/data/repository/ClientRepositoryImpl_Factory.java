/*
 * Wires ClientRepositoryImpl for Dagger from two datasource providers. get() resolves the local
 * provider, then the remote one, and hands both to newInstance. newInstance calls the constructor
 * directly, so every get() returns a distinct object.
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
public final class ClientRepositoryImpl_Factory implements Factory<ClientRepositoryImpl> {
  /**
   * Kept as a provider rather than a value, which defers lookup until get() runs.
   */
  private final Provider<MMDatasource.Local> localProvider;

  private final Provider<MMDatasource.Remote> remoteProvider;

  public ClientRepositoryImpl_Factory(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ClientRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static ClientRepositoryImpl_Factory create(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    return new ClientRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  /**
   * Lets code that already has both datasources build the repository without going through
   * providers. Local must come first.
   */
  public static ClientRepositoryImpl newInstance(MMDatasource.Local local,
      MMDatasource.Remote remote) {
    return new ClientRepositoryImpl(local, remote);
  }
}
