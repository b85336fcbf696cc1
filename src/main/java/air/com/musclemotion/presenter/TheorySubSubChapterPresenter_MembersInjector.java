/*
 * Injects two fields into a TheorySubSubChapterPresenter that already exists: its
 * SharedPreferences and its FavoritesCacheManager. The create factory stores one Provider for each
 * field. injectMembers then asks each provider for a value and assigns it through the matching
 * static helper, preferences first and the cache manager second. The static helpers can also be
 * called on their own to set a single field.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TheorySubSubChapterPresenter_MembersInjector implements MembersInjector<TheorySubSubChapterPresenter> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public TheorySubSubChapterPresenter_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<TheorySubSubChapterPresenter> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new TheorySubSubChapterPresenter_MembersInjector(preferencesProvider, favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(TheorySubSubChapterPresenter instance) {
    // A new value is taken from each provider on every call, so injecting the same instance twice
    // replaces both fields with whatever the providers return at that moment.
    injectPreferences(instance, preferencesProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.TheorySubSubChapterPresenter.preferences")
  public static void injectPreferences(TheorySubSubChapterPresenter instance,
      SharedPreferences preferences) {
    // The helper writes the field directly from another class, so the field cannot be private in
    // TheorySubSubChapterPresenter.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.TheorySubSubChapterPresenter.favoritesCacheManager")
  public static void injectFavoritesCacheManager(TheorySubSubChapterPresenter instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
