/*
 * Fills the fragment's cache field. injectMembers asks the stored provider for a SimpleCache
 * qualified as AnatomyVideoCache and writes it straight into MusclesFragment.cache through the
 * static injectCache.
 */
package air.com.musclemotion.ui.anatomy.muscles;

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
public final class MusclesFragment_MembersInjector implements MembersInjector<MusclesFragment> {
  private final Provider<SimpleCache> cacheProvider;

  public MusclesFragment_MembersInjector(Provider<SimpleCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MusclesFragment> create(Provider<SimpleCache> cacheProvider) {
    return new MusclesFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(MusclesFragment instance) {
    // get() runs again on every injection, so whether fragments share one cache depends on how the
    // SimpleCache binding is scoped.
    injectCache(instance, cacheProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.anatomy.muscles.MusclesFragment.cache")
  @AnatomyVideoCache
  public static void injectCache(MusclesFragment instance, SimpleCache cache) {
    instance.cache = cache;
  }
}
