/*
 * Produces AuthRepositoryImpl for Dagger. When get() is called, the two stored providers yield a
 * local and a remote datasource, and newInstance passes them to the constructor with local first.
 * Each get() call constructs a new repository object, because newInstance always invokes the
 * constructor.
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
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<MMDatasource.Local> localDatasourceProvider;

  private final Provider<MMDatasource.Remote> remoteDatasourceProvider;

  public AuthRepositoryImpl_Factory(Provider<MMDatasource.Local> localDatasourceProvider,
      Provider<MMDatasource.Remote> remoteDatasourceProvider) {
    this.localDatasourceProvider = localDatasourceProvider;
    this.remoteDatasourceProvider = remoteDatasourceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Evaluation is left to right, so the local datasource is obtained before the remote one.
    return newInstance(localDatasourceProvider.get(), remoteDatasourceProvider.get());
  }

  /**
   * Has the same effect as calling the public constructor with the same two providers.
   */
  public static AuthRepositoryImpl_Factory create(
      Provider<MMDatasource.Local> localDatasourceProvider,
      Provider<MMDatasource.Remote> remoteDatasourceProvider) {
    return new AuthRepositoryImpl_Factory(localDatasourceProvider, remoteDatasourceProvider);
  }

  /**
   * Bypasses the providers entirely, which suits callers that already hold both datasources.
   */
  public static AuthRepositoryImpl newInstance(MMDatasource.Local localDatasource,
      MMDatasource.Remote remoteDatasource) {
    return new AuthRepositoryImpl(localDatasource, remoteDatasource);
  }
}
