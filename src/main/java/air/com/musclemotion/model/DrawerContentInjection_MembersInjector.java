/*
 * Fills the injectable members of a DrawerContentInjection from two Dagger providers. The
 * providers are fixed when the injector is built, either by the constructor or by the static
 * create factory. injectMembers asks each provider for a value, the API manager first and then the
 * events manager, and hands each value to its static helper. The helpers can also be called
 * directly with ready values, without the providers.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.AuthApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DrawerContentInjection_MembersInjector implements MembersInjector<DrawerContentInjection> {
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  public DrawerContentInjection_MembersInjector(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
  }

  public static MembersInjector<DrawerContentInjection> create(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    return new DrawerContentInjection_MembersInjector(apiManagerProvider, mainPositiveEventsManagerProvider);
  }

  /**
   * Calls get on both providers on every call, so whether instances are shared depends on how the
   * providers are bound.
   */
  @Override
  public void injectMembers(DrawerContentInjection instance) {
    injectApiManager(instance, apiManagerProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.DrawerContentInjection.apiManager")
  public static void injectApiManager(DrawerContentInjection instance, AuthApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.DrawerContentInjection.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(DrawerContentInjection instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
  }
}
