/*
 * Assigns a ClientEditPresenter's playManager field from a Provider: create wraps the provider,
 * and injectMembers takes one ExercisesPlayManager from it and sets it through injectPlayManager.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ExercisesPlayManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientEditPresenter_MembersInjector implements MembersInjector<ClientEditPresenter> {
  private final Provider<ExercisesPlayManager> playManagerProvider;

  public ClientEditPresenter_MembersInjector(Provider<ExercisesPlayManager> playManagerProvider) {
    this.playManagerProvider = playManagerProvider;
  }

  public static MembersInjector<ClientEditPresenter> create(
      Provider<ExercisesPlayManager> playManagerProvider) {
    return new ClientEditPresenter_MembersInjector(playManagerProvider);
  }

  @Override
  public void injectMembers(ClientEditPresenter instance) {
    // The provider is queried on each injection, so whether presenters share one manager depends
    // on how the provider is bound.
    injectPlayManager(instance, playManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.ClientEditPresenter.playManager")
  public static void injectPlayManager(ClientEditPresenter instance,
      ExercisesPlayManager playManager) {
    instance.playManager = playManager;
  }
}
