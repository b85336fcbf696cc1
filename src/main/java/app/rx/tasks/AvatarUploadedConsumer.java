/*
 * Takes the response of an avatar image upload and passes only its URL to the client-contact
 * presenter, if one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.ImageResponse;
import air.com.musclemotion.model.ClientContactModel;

import io.reactivex.functions.Consumer;

public final class AvatarUploadedConsumer implements Consumer {
  public final ClientContactModel model;

  @Override
  public final void accept(Object value) {
    ClientContactModel model = this.model;
    // The cast expects the upstream to emit ImageResponse; any other item type throws
    // ClassCastException here.
    ImageResponse response = (ImageResponse) value;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().avatarUploaded(response.getUrl());
      }
    }
  }

  public AvatarUploadedConsumer(ClientContactModel model) {
    this.model = model;
  }
}
