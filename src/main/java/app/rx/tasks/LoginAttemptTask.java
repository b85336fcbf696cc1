/*
 * Defers an email and password login on LoginModelBase until called; the credentials stay in the
 * fields for the object's lifetime and the null return carries no value.
 */
package app.rx.tasks;

import air.com.musclemotion.model.LoginModelBase;

import java.util.concurrent.Callable;

public final class LoginAttemptTask
    implements Callable<Object> {

  public final LoginModelBase model;
  public final String email;
  public final String password;

  public LoginAttemptTask(final LoginModelBase model,
                          final String email,
                          final String password) {
    this.model = model;
    this.email = email;
    this.password = password;
  }

  @Override
  public Object call() {
    this.model.attemptLogin(this.email, this.password);
    return null;
  }
}
