/*
 * Binds the fragment's six annotated view fields to their views by resource id, after the base
 * binding runs, and clears them on unbind. Each lookup is a required one, so a view missing from
 * the layout, or of the wrong type, fails at bind time.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class ExercisesFragment_ViewBinding extends  BaseFragment_ViewBinding {
  private ExercisesFragment target;

  @UiThread
  public ExercisesFragment_ViewBinding(ExercisesFragment target, View source) {
    super(target, source);
    this.target = target;

    target.imageLayer = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageLayer'", ImageView.class);
    target.addLayerButton = Utils.findRequiredViewAsType(source, R.id.add_layer, "field 'addLayerButton'", ImageView.class);
    target.removeLayerButton = Utils.findRequiredViewAsType(source, R.id.remove_layer, "field 'removeLayerButton'", ImageView.class);
    target.rotateButton = Utils.findRequiredViewAsType(source, R.id.rotate_layer, "field 'rotateButton'", ImageView.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", PlayerView.class);
    target.container = Utils.findRequiredView(source, R.id.muscle_container, "field 'container'");
  }

  @Override
  public void unbind() {
    ExercisesFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayer = null;
    target.addLayerButton = null;
    target.removeLayerButton = null;
    target.rotateButton = null;
    target.simpleExoPlayerView = null;
    target.container = null;

    // Fields are cleared before the base unbind, which releases the base class bindings.
    super.unbind();
  }
}
