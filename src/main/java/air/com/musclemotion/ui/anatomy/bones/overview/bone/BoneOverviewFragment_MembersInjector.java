/*
 * Fills the cache field of a BoneOverviewFragment with a SimpleCache taken from a provider. The
 * LimitedVideoCache qualifier on injectCache records which cache binding supplies the value.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone;

import air.com.musclemotion.di.LimitedVideoCache;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("air.com.musclemotion.di.LimitedVideoCache")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoneOverviewFragment_MembersInjector implements MembersInjector<BoneOverviewFragment> {
  private final Provider<SimpleCache> cacheProvider;

  public BoneOverviewFragment_MembersInjector(Provider<SimpleCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<BoneOverviewFragment> create(Provider<SimpleCache> cacheProvider) {
    return new BoneOverviewFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(BoneOverviewFragment instance) {
    // Asks the provider on every call, so whether fragments share one cache depends on how the
    // binding is scoped.
    injectCache(instance, cacheProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment.cache")
  @LimitedVideoCache
  public static void injectCache(BoneOverviewFragment instance, SimpleCache cache) {
    // Writes the field directly from another class, so the fragment's cache field must not be
    // private.
    instance.cache = cache;
  }
}
