/*
 * Supplies SkeletalActionsPresenter's favoritesCacheManager field through Dagger's MembersInjector
 * contract. The provider is stored once, and each injectMembers call assigns a fresh
 * provider.get() to the public field. The static injectFavoritesCacheManager does the assignment
 * and can also be called with an instance already obtained.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SkeletalActionsPresenter_MembersInjector
    implements MembersInjector<SkeletalActionsPresenter> {
  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public SkeletalActionsPresenter_MembersInjector(
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<SkeletalActionsPresenter> create(
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new SkeletalActionsPresenter_MembersInjector(favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(SkeletalActionsPresenter instance) {
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.SkeletalActionsPresenter.favoritesCacheManager")
  public static void injectFavoritesCacheManager(SkeletalActionsPresenter instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
