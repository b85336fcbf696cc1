/*
 * Dagger Factory for ValidateUtils: create hands out one shared, stateless factory held in
 * InstanceHolder, while get and newInstance each build a fresh ValidateUtils.
 */
package air.com.musclemotion.utils;

import dagger.internal.Factory;

public final class ValidateUtils_Factory implements Factory<ValidateUtils> {
  @Override
  public ValidateUtils get() {
    return newInstance();
  }

  public static ValidateUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateUtils newInstance() {
    return new ValidateUtils();
  }

  /**
   * The nested holder class delays creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    private static final ValidateUtils_Factory INSTANCE = new ValidateUtils_Factory();

    private InstanceHolder() {
    }
  }
}
