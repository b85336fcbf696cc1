/*
 * Builds ContentRepositoryImpl for Dagger from three providers: a remote datasource, a Context,
 * and a Logger. The qualifier metadata marks the context as the application context. get()
 * resolves the providers in the order remote, context, logger, and newInstance forwards them to
 * the constructor in that same order.
 */
package air.com.musclemotion.data.repository;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.datasource.MMDatasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContentRepositoryImpl_Factory implements Factory<ContentRepositoryImpl> {
  private final Provider<MMDatasource.Remote> remoteProvider;

  /**
   * Qualified as the application context, so get() draws from that binding rather than any
   * unqualified Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public ContentRepositoryImpl_Factory(Provider<MMDatasource.Remote> remoteProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.remoteProvider = remoteProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    // Evaluation runs left to right, so the remote datasource is resolved first and the logger
    // last.
    return newInstance(remoteProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static ContentRepositoryImpl_Factory create(Provider<MMDatasource.Remote> remoteProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new ContentRepositoryImpl_Factory(remoteProvider, contextProvider, loggerProvider);
  }

  /**
   * Parameter order here is remote, context, logger. Any caller passing values directly must
   * follow it, since the constructor expects the same sequence.
   */
  public static ContentRepositoryImpl newInstance(MMDatasource.Remote remote, Context context,
      Logger logger) {
    return new ContentRepositoryImpl(remote, context, logger);
  }
}
