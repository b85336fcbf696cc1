/*
 * Dagger members injector for MuscularActionsPresenter. Each injectMembers call takes a
 * FavoritesCacheManager from the provider and writes it into the presenter's public
 * favoritesCacheManager field. The static injectFavoritesCacheManager does the same assignment for
 * a value supplied directly.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MuscularActionsPresenter_MembersInjector implements MembersInjector<MuscularActionsPresenter> {
  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public MuscularActionsPresenter_MembersInjector(
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<MuscularActionsPresenter> create(
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new MuscularActionsPresenter_MembersInjector(favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(MuscularActionsPresenter instance) {
    // The provider is asked again on every call, so the same-instance behaviour depends on how the
    // provider is scoped.
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.MuscularActionsPresenter.favoritesCacheManager")
  public static void injectFavoritesCacheManager(MuscularActionsPresenter instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
