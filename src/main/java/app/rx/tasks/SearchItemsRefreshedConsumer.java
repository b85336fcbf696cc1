/*
 * Passes a refreshed list of items to the presenter of the search model that encloses the
 * listener, but only if a presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSearchModel$1;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SearchItemsRefreshedConsumer implements Consumer {
  public final BaseSearchModel$1 listener;

  @Override
  public final void accept(Object value) {
    BaseSearchModel$1 listener = this.listener;
    // The value must be a List; any other item type fails this cast with ClassCastException.
    List list = (List) value;
    {
      // this$0 is the enclosing BaseSearchModel of the anonymous listener
      if (listener.this$0.getPresenter() != null) {
        listener.this$0.getPresenter().onItemsRefreshed(list);
      }
    }
  }

  public SearchItemsRefreshedConsumer(BaseSearchModel$1 r1) {
    this.listener = r1;
  }
}
