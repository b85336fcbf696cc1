/*
 * Builds TheoryRepositoryImpl objects from a local and a remote MMDatasource. get() pulls one
 * value from each stored Provider and forwards the pair to newInstance(), which only calls the
 * constructor. create() is a static way to pair the two providers into a factory, and it
 * constructs nothing itself.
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
public final class TheoryRepositoryImpl_Factory implements Factory<TheoryRepositoryImpl> {
  /**
   * Each provider is queried on every get() call, so a new repository is made each time, and any
   * sharing of data sources comes from the provider.
   */
  private final Provider<MMDatasource.Local> localProvider;

  private final Provider<MMDatasource.Remote> remoteProvider;

  public TheoryRepositoryImpl_Factory(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TheoryRepositoryImpl get() {
    // Local is fetched first, then remote; an exception from either provider stops construction.
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static TheoryRepositoryImpl_Factory create(
      Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    return new TheoryRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  public static TheoryRepositoryImpl newInstance(MMDatasource.Local local,
      MMDatasource.Remote remote) {
    return new TheoryRepositoryImpl(local, remote);
  }
}
