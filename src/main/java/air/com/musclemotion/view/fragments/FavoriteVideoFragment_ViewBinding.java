/*
 * Extends the video fragment's binder: the superclass binds its own fields first, then this class
 * binds the favourite screen's buttons, title and button block. Unbind works the other way round,
 * clearing this class's fields and then letting the superclass clear its own.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * Binds FavoriteVideoFragment's view fields; the fields marked @Nullable may be absent from the layout.
 */
public class FavoriteVideoFragment_ViewBinding extends BaseVideoFragment_ViewBinding {
  private FavoriteVideoFragment target;

  @UiThread
  public FavoriteVideoFragment_ViewBinding(FavoriteVideoFragment target, View source) {
    // The superclass binds first, so if one of its required views is missing it throws before any
    // of this class's fields is set.
    super(target, source);
    this.target = target;

    // The five required lookups throw if their view is absent or of another type; only
    // buttons_block may be missing, leaving topButtons null.
    target.shareVideoImageView = Utils.findRequiredViewAsType(source, R.id.shareVideo, "field 'shareVideoImageView'", ImageView.class);
    target.likeImageView = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeImageView'", ImageView.class);
    target.downloadImageView = Utils.findRequiredViewAsType(source, R.id.download, "field 'downloadImageView'", ImageView.class);
    target.plusView = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plusView'", View.class);
    target.videoTitleTextView = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitleTextView'", TextView.class);
    target.topButtons = Utils.findOptionalViewAsType(source, R.id.buttons_block, "field 'topButtons'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FavoriteVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target copy, cleared here before super.unbind, which checks and
    // clears the superclass's copy.
    this.target = null;

    target.shareVideoImageView = null;
    target.likeImageView = null;
    target.downloadImageView = null;
    target.plusView = null;
    target.videoTitleTextView = null;
    target.topButtons = null;

    super.unbind();
  }
}
