/*
 * Sets the cache field of a BonesFragment to the SimpleCache bound under the AnatomyVideoCache
 * qualifier. Each injectMembers call draws one cache from the provider and passes it to the static
 * injectCache. Code that already holds a cache can call injectCache directly, without an injector
 * instance.
 */
package air.com.musclemotion.ui.anatomy.bones;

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
public final class BonesFragment_MembersInjector implements MembersInjector<BonesFragment> {
  // Read on every injectMembers call rather than at construction, so the cache is resolved only
  // when a fragment is injected.
  private final Provider<SimpleCache> cacheProvider;

  public BonesFragment_MembersInjector(Provider<SimpleCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<BonesFragment> create(Provider<SimpleCache> cacheProvider) {
    return new BonesFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(BonesFragment instance) {
    injectCache(instance, cacheProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.anatomy.bones.BonesFragment.cache")
  @AnatomyVideoCache
  public static void injectCache(BonesFragment instance, SimpleCache cache) {
    // This is a plain field write, so the cache field must stay visible from this package and must
    // not be private.
    instance.cache = cache;
  }
}
