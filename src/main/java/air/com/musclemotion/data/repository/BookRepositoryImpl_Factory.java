/*
 * Creates BookRepositoryImpl instances for Dagger. It keeps a local and a remote datasource
 * provider and resolves both only inside get(), where newInstance passes them, local first, to the
 * constructor. Each call yields a freshly constructed repository.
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
public final class BookRepositoryImpl_Factory implements Factory<BookRepositoryImpl> {
  /**
   * Left unresolved here; its value is taken at each get() call.
   */
  private final Provider<MMDatasource.Local> localProvider;

  private final Provider<MMDatasource.Remote> remoteProvider;

  public BookRepositoryImpl_Factory(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public BookRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static BookRepositoryImpl_Factory create(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    return new BookRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  /**
   * Static constructor wrapper whose parameter order, local then remote, mirrors the repository
   * constructor.
   */
  public static BookRepositoryImpl newInstance(MMDatasource.Local local,
      MMDatasource.Remote remote) {
    return new BookRepositoryImpl(local, remote);
  }
}
