/*
 * Supplies AnatomyCacheRepositoryImpl objects to Dagger. It holds a Context provider and a
 * SimpleCache provider, and on each get() it pulls one value from each and passes them to the
 * constructor through newInstance. The qualifier metadata binds the context to the
 * application-context binding and the cache to the AnatomyVideoCache binding.
 */
package air.com.musclemotion.data.repository;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "air.com.musclemotion.di.AnatomyVideoCache"})
@DaggerGenerated
public final class AnatomyCacheRepositoryImpl_Factory implements Factory<AnatomyCacheRepositoryImpl> {
  // Resolved only inside get(), never when the factory is built, so the context is looked up fresh
  // on each call.
  private final Provider<Context> contextProvider;

  private final Provider<SimpleCache> cacheProvider;

  public AnatomyCacheRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SimpleCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AnatomyCacheRepositoryImpl get() {
    return newInstance(contextProvider.get(), cacheProvider.get());
  }

  public static AnatomyCacheRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SimpleCache> cacheProvider) {
    return new AnatomyCacheRepositoryImpl_Factory(contextProvider, cacheProvider);
  }

  // Lets callers pass an already resolved context and cache, skipping the providers.
  public static AnatomyCacheRepositoryImpl newInstance(Context context, SimpleCache cache) {
    return new AnatomyCacheRepositoryImpl(context, cache);
  }
}
