/*
 * Sends each error to BaseLanguageModel.handleError together with a new SaveLanguageCallable built
 * on the same model.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseLanguageModel;

import io.reactivex.functions.Consumer;

public final class LanguageErrorHandler implements Consumer<Throwable> {
  public final BaseLanguageModel model;

  public LanguageErrorHandler(BaseLanguageModel model) {
    this.model = model;
  }

  @Override
  public void accept(Throwable throwable) {
    model.handleError(throwable, new SaveLanguageCallable(model));
  }
}
