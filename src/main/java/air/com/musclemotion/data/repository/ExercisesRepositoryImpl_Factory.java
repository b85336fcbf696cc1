/*
 * Supplies ExercisesRepositoryImpl to Dagger. get() asks the local provider and then the remote
 * provider for a datasource, and newInstance passes both into the constructor. A new repository
 * object results from each call.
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
public final class ExercisesRepositoryImpl_Factory implements Factory<ExercisesRepositoryImpl> {
  /**
   * Stored as a provider so the local datasource is looked up only when a repository is requested.
   */
  private final Provider<MMDatasource.Local> localProvider;

  private final Provider<MMDatasource.Remote> remoteProvider;

  public ExercisesRepositoryImpl_Factory(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ExercisesRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static ExercisesRepositoryImpl_Factory create(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    return new ExercisesRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  /**
   * Direct construction path for callers that already hold a local and a remote datasource, in
   * that order.
   */
  public static ExercisesRepositoryImpl newInstance(MMDatasource.Local local,
      MMDatasource.Remote remote) {
    return new ExercisesRepositoryImpl(local, remote);
  }
}
