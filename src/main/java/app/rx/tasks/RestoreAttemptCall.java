/*
 * Callable that calls attemptRestore on the BaseProfileModel with the stored login each time it is
 * invoked, returning null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseProfileModel;

import java.util.concurrent.Callable;

public final class RestoreAttemptCall implements Callable<Object> {
  public final BaseProfileModel model;
  public final String login;

  public RestoreAttemptCall(BaseProfileModel model, String login) {
    this.model = model;
    this.login = login;
  }

  @Override
  public Object call() {
    model.attemptRestore(login);
    return null;
  }
}
