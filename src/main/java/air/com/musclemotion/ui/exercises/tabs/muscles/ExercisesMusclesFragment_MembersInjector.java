/*
 * Sets the cache field of an ExercisesMusclesFragment from a provider of the ExoPlayer SimpleCache
 * qualified by AnatomyVideoCache. injectMembers resolves the provider once per call and hands the
 * value to injectCache, which writes the field directly. The field must therefore not be private,
 * and it holds nothing until injection has run.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles;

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
public final class ExercisesMusclesFragment_MembersInjector implements MembersInjector<ExercisesMusclesFragment> {
  private final Provider<SimpleCache> cacheProvider;

  public ExercisesMusclesFragment_MembersInjector(Provider<SimpleCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<ExercisesMusclesFragment> create(
      Provider<SimpleCache> cacheProvider) {
    return new ExercisesMusclesFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(ExercisesMusclesFragment instance) {
    injectCache(instance, cacheProvider.get());
  }

  // Static, so the field can be set without an injector instance; the field name in the signature
  // must match ExercisesMusclesFragment.cache.
  @InjectedFieldSignature("air.com.musclemotion.ui.exercises.tabs.muscles.ExercisesMusclesFragment.cache")
  @AnatomyVideoCache
  public static void injectCache(ExercisesMusclesFragment instance, SimpleCache cache) {
    instance.cache = cache;
  }
}
