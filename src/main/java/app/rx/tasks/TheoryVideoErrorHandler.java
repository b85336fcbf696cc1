package app.rx.tasks;

import air.com.musclemotion.model.TheoryBaseVideoModel;

import io.reactivex.functions.Consumer;

public final class TheoryVideoErrorHandler implements Consumer {
  public final String id;
  public final String type;
  public final TheoryBaseVideoModel model;
  public final String section;

  public TheoryVideoErrorHandler(TheoryBaseVideoModel model, String id, String type, String section) {
    this.model = model;
    this.id = id;
    this.type = type;
    this.section = section;
  }

  @Override
  public void accept(final Object throwable) {
    TheoryBaseVideoModel model = this.model;
    String id = this.id;
    String type = this.type;
    String section = this.section;
    // The id, type and section captured at construction go into the retry action, so a retry
    // through handleError reuses the same inputs.
    model.handleError((Throwable) throwable, new TheoryVideoRetryAction(model, id, type, section));
  }
}
