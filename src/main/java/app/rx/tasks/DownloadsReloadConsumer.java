/*
 * Ignores the value it receives and asks the model to reload its downloads each time it is
 * invoked.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MyDownloadsModel;

import io.reactivex.functions.Consumer;

public final class DownloadsReloadConsumer implements Consumer {
  public final MyDownloadsModel model;

  public DownloadsReloadConsumer(MyDownloadsModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object disposable) {
    model.loadDownloads();
  }
}
