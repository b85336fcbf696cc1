/*
 * Looks up the four views of RotateVideoFragment by id in the inflated layout and assigns them to
 * its fields after the base class binds its own, and clears them again on unbind.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class RotateVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RotateVideoFragment target;

  @UiThread
  public RotateVideoFragment_ViewBinding(RotateVideoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.imageLayer = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageLayer'", ImageView.class);
    target.rotateButton = Utils.findRequiredViewAsType(source, R.id.rotate_layer, "field 'rotateButton'", ImageView.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", PlayerView.class);
    target.muscularContainer = Utils.findRequiredViewAsType(source, R.id.muscle_container, "field 'muscularContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RotateVideoFragment target = this.target;
    // A second unbind throws instead of doing nothing; this class's fields are cleared before
    // super.unbind releases the base bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayer = null;
    target.rotateButton = null;
    target.simpleExoPlayerView = null;
    target.muscularContainer = null;

    super.unbind();
  }
}
