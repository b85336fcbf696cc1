/*
 * Shared error consumer that logs a throwable under the theory sub-sub-chapter presenter's class
 * name, tagged with createVideosForTheory().
 */
package app.presenter.helpers;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;

import io.reactivex.functions.Consumer;

public final class TheoryVideosErrorLogger implements Consumer {
  public static final TheoryVideosErrorLogger instance = new TheoryVideosErrorLogger();

  @Override
  public void accept(Object throwable) {
    Logger.e(TheorySubSubChapterPresenter.class.getSimpleName(), "createVideosForTheory()", (Throwable) throwable);
  }
}
