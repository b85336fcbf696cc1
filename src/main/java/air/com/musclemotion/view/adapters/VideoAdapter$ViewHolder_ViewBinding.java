/*
 * Connects a VideoAdapter.ViewHolder to the views of one item layout and later releases them. The
 * constructor looks up each view by id under the item's root view and stores it in the matching
 * holder field. unbind() later nulls every one of those fields, and it may run only once per
 * binding.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.LikeView;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind(), and that null marks the binding as
   * cleared.
   */
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here is optional, so a layout that lacks one of these ids leaves that field
    // null instead of failing the bind.
    target.likeView = Utils.findOptionalViewAsType(source, R.id.like, "field 'likeView'", LikeView.class);
    target.comingSoonTitle = Utils.findOptionalViewAsType(source, R.id.coming_soon_title, "field 'comingSoonTitle'", TextView.class);
    target.comingSoonSubtitle = Utils.findOptionalViewAsType(source, R.id.coming_soon_subtitle, "field 'comingSoonSubtitle'", TextView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findOptionalViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.subtitle = Utils.findOptionalViewAsType(source, R.id.sub_title, "field 'subtitle'", TextView.class);
    // These two use plain findViewById with no type check, so any View type is accepted, and the
    // field is null when the id is absent.
    target.lockLayer = source.findViewById(R.id.lock_layer);
    target.item = source.findViewById(R.id.item);
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.deleteImageView = Utils.findOptionalViewAsType(source, R.id.delete_im, "field 'deleteImageView'", ImageView.class);
    target.deleteFolderImageView = Utils.findOptionalViewAsType(source, R.id.delete_folder, "field 'deleteFolderImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item's views.
    target.likeView = null;
    target.comingSoonTitle = null;
    target.comingSoonSubtitle = null;
    target.image = null;
    target.title = null;
    target.text = null;
    target.subtitle = null;
    target.lockLayer = null;
    target.item = null;
    target.progress = null;
    target.deleteImageView = null;
    target.deleteFolderImageView = null;
  }
}
