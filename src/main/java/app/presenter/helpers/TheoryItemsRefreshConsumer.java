/*
 * Receives the item list collected after a favorites change and passes it to the theory
 * sub-sub-chapter view so it can refresh its current items.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.ITheorySubSubChapterVA;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TheoryItemsRefreshConsumer implements Consumer {
  public final TheorySubSubChapterPresenter presenter;

  public TheoryItemsRefreshConsumer(final TheorySubSubChapterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object items) {
    List list = (List) items;
    // Skipped when the view has detached in the meantime.
    if (presenter.getView() != null) {
      ((ITheorySubSubChapterVA) presenter.getView()).refreshCurrentItems(list);
    }
  }
}
