/*
 * Forwards each emitted list of types to the model's presenter through typesLoaded, and does
 * nothing while no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.AddTypeModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AddTypeLoadedConsumer implements Consumer {
  public final AddTypeModel model;

  public AddTypeLoadedConsumer(AddTypeModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object mTypesList) {
    if (model.getPresenter() != null) {
      // The cast is unchecked, so the stream must emit a List.
      model.getPresenter().typesLoaded((List) mTypesList);
    }
  }
}
