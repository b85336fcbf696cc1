/*
 * Builds WorkoutPlansRepositoryImpl objects from a remote and a local MMDatasource. Unlike the
 * other repository factories, every signature here takes remote first and local second, matching
 * the repository constructor. get() pulls one value from each provider, and newInstance() passes
 * them to the constructor; create() only stores the providers.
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
public final class WorkoutPlansRepositoryImpl_Factory implements Factory<WorkoutPlansRepositoryImpl> {
  /**
   * Both providers are queried on every get(), so this factory never reuses a repository or a data
   * source itself.
   */
  private final Provider<MMDatasource.Remote> remoteProvider;

  private final Provider<MMDatasource.Local> localProvider;

  public WorkoutPlansRepositoryImpl_Factory(Provider<MMDatasource.Remote> remoteProvider,
      Provider<MMDatasource.Local> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public WorkoutPlansRepositoryImpl get() {
    // Remote is fetched before local here. A throwing provider means no repository is built.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static WorkoutPlansRepositoryImpl_Factory create(
      Provider<MMDatasource.Remote> remoteProvider,
      Provider<MMDatasource.Local> localProvider) {
    return new WorkoutPlansRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  public static WorkoutPlansRepositoryImpl newInstance(MMDatasource.Remote remote,
      MMDatasource.Local local) {
    return new WorkoutPlansRepositoryImpl(remote, local);
  }
}
