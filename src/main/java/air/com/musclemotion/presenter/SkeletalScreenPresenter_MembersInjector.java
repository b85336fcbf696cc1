/*
 * Sets up a SkeletalScreenPresenter's injected members from a SharedPreferences provider. create
 * or the constructor stores the provider; injectMembers pulls one value from it and passes it to
 * injectPreferences. That method only requires a non-null instance and leaves the instance
 * unchanged.
 */
package air.com.musclemotion.presenter;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkeletalScreenPresenter_MembersInjector implements MembersInjector<SkeletalScreenPresenter> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SkeletalScreenPresenter_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SkeletalScreenPresenter> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SkeletalScreenPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SkeletalScreenPresenter instance) {
    // Calls preferencesProvider.get() once for each injectMembers call.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.SkeletalScreenPresenter.preferences")
  public static void injectPreferences(SkeletalScreenPresenter instance,
      SharedPreferences preferences) {
    // Throws NullPointerException when instance is null.
    Objects.requireNonNull(instance);
  }
}
