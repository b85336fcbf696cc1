package app.rx.tasks;

import air.com.musclemotion.model.TheoryBaseVideoModel;

import io.reactivex.functions.Consumer;

public final class TheoryVideoErrorHandler implements Consumer {
  public final String id;
  public final String name;
  public final TheoryBaseVideoModel model;
  public final String path;

  public TheoryVideoErrorHandler(TheoryBaseVideoModel model, String id, String name, String path) {
    this.model = model;
    this.id = id;
    this.name = name;
    this.path = path;
  }

  @Override
  public void accept(final Object throwable) {
    TheoryBaseVideoModel model = this.model;
    String id = this.id;
    String name = this.name;
    String path = this.path;
    // The id, name and path captured at construction go into the retry action, so a retry through
    // handleError reuses the same inputs.
    model.handleError((Throwable) throwable, new TheoryVideoRetryAction(model, id, name, path));
  }
}
