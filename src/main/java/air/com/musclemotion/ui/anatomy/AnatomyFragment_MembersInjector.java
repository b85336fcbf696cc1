/*
 * Performs field injection on an AnatomyFragment. The two providers are held from construction,
 * and injectMembers pulls one value from each and assigns it straight into the fragment's logger
 * and cache fields. The cache binding is chosen by the AnatomyVideoCache qualifier, so only a
 * SimpleCache bound under that qualifier is used here.
 */
package air.com.musclemotion.ui.anatomy;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.di.AnatomyVideoCache;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("air.com.musclemotion.di.AnatomyVideoCache")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnatomyFragment_MembersInjector implements MembersInjector<AnatomyFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SimpleCache> cacheProvider;

  public AnatomyFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<SimpleCache> cacheProvider) {
    this.loggerProvider = loggerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<AnatomyFragment> create(Provider<Logger> loggerProvider,
      Provider<SimpleCache> cacheProvider) {
    return new AnatomyFragment_MembersInjector(loggerProvider, cacheProvider);
  }

  @Override
  public void injectMembers(AnatomyFragment instance) {
    // Calls get() on each provider on every injection, so whether fragments share a logger or
    // cache depends on how those bindings are scoped; logger is assigned before cache.
    injectLogger(instance, loggerProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.anatomy.AnatomyFragment.logger")
  public static void injectLogger(AnatomyFragment instance, Logger logger) {
    // Direct assignment works only because the field is reachable from this package; making it
    // private would break injection.
    instance.logger = logger;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.anatomy.AnatomyFragment.cache")
  @AnatomyVideoCache
  public static void injectCache(AnatomyFragment instance, SimpleCache cache) {
    instance.cache = cache;
  }
}
