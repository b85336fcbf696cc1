/*
 * Dagger factory for NetworkConnectionManager: get() forwards the stored module to the static
 * networkConnectionManager, which builds a new manager on each call, so any sharing of one
 * instance has to come from the component's scoping.
 */
package air.com.musclemotion.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class BaseNetModule_NetworkConnectionManagerFactory implements Factory<NetworkConnectionManager> {
  private final BaseNetModule module;

  public BaseNetModule_NetworkConnectionManagerFactory(BaseNetModule module) {
    this.module = module;
  }

  public NetworkConnectionManager get() {
    return networkConnectionManager(module);
  }

  public static BaseNetModule_NetworkConnectionManagerFactory create(BaseNetModule module) {
    return new BaseNetModule_NetworkConnectionManagerFactory(module);
  }

  public static NetworkConnectionManager networkConnectionManager(BaseNetModule instance) {
    // The module is only checked for null; the manager is built without using it.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new NetworkConnectionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
