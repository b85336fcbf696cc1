/*
 * Binds the anatomy screen's views to fields of its fragment through ButterKnife. The constructor
 * runs the base binding first and then looks up six views in the source view. unbind clears those
 * fields before handing off to the base class.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class MuscularAnatomyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MuscularAnatomyFragment target;

  @UiThread
  public MuscularAnatomyFragment_ViewBinding(MuscularAnatomyFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or its view has another
    // class, so the layout must hold all six ids with these types. The quoted text names the field
    // in that error.
    target.imageLayer = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageLayer'", ImageView.class);
    target.addLayerButton = Utils.findRequiredViewAsType(source, R.id.add_layer, "field 'addLayerButton'", ImageView.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", PlayerView.class);
    target.removeLayerButton = Utils.findRequiredViewAsType(source, R.id.remove_layer, "field 'removeLayerButton'", ImageView.class);
    target.rotateButton = Utils.findRequiredViewAsType(source, R.id.rotate_layer, "field 'rotateButton'", ImageView.class);
    target.muscularContainer = Utils.findRequiredViewAsType(source, R.id.muscle_container, "field 'muscularContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MuscularAnatomyFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayer = null;
    target.addLayerButton = null;
    target.simpleExoPlayerView = null;
    target.removeLayerButton = null;
    target.rotateButton = null;
    target.muscularContainer = null;

    // This subclass's fields are cleared first, then the base binding releases its own.
    super.unbind();
  }
}
