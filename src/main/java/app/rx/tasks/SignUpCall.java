/*
 * Callable that holds the sign-up email, password and name and passes them to
 * SignUpModelBase.attemptSignUp on each call, returning null because only the side effect matters.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SignUpModelBase;

import java.util.concurrent.Callable;

public final class SignUpCall implements Callable<Object> {
  public final SignUpModelBase model;
  public final String email;
  public final String password;
  public final String name;

  public SignUpCall(SignUpModelBase model, String email, String password, String name) {
    this.model = model;
    this.email = email;
    this.password = password;
    this.name = name;
  }

  @Override
  public Object call() {
    model.attemptSignUp(email, password, name);
    return null;
  }
}
