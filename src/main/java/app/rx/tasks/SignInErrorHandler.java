package app.rx.tasks;

import air.com.musclemotion.model.SignInWithEmailModel;

import io.reactivex.functions.Consumer;

/**
 * Passes each error to handleError together with a new SignUpTask. The task is built per error
 * from the same email, password and name.
 */
public final class SignInErrorHandler
    implements Consumer<Throwable> {

  public final SignInWithEmailModel model;
  public final String email;
  public final String password;
  public final String name;

  public SignInErrorHandler(final SignInWithEmailModel model,
                            final String email,
                            final String password,
                            final String name) {
    this.model = model;
    this.email = email;
    this.password = password;
    this.name = name;
  }

  @Override
  public void accept(final Throwable throwable) {
    this.model.handleError(throwable, new SignUpTask(this.model, this.email, this.password,
                                                     this.name));
  }
}
