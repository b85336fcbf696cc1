/*
 * Binds the extra views of an MMPlansAdapter.MMPlansViewHolder row on top of the fields set by the
 * PlansAdapter binding, and clears them again on unbind.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MMPlansAdapter$MMPlansViewHolder_ViewBinding extends PlansAdapter$PlansViewHolder_ViewBinding {
  private MMPlansAdapter.MMPlansViewHolder target;

  @UiThread
  public MMPlansAdapter$MMPlansViewHolder_ViewBinding(MMPlansAdapter.MMPlansViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The edit button is optional: when the layout lacks that id the field stays null, which is
    // why MMPlansAdapter checks it before adding a listener. The other four views are required.
    target.editBtn = Utils.findOptionalViewAsType(source, R.id.editBtn, "field 'editBtn'", ImageView.class);
    target.numberOFWeek = Utils.findRequiredViewAsType(source, R.id.numberOFWeek, "field 'numberOFWeek'", TextView.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.backgroundView, "field 'backgroundView'", ImageView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.lockLayer = Utils.findRequiredViewAsType(source, R.id.lock_layer, "field 'lockLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MMPlansAdapter.MMPlansViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBtn = null;
    target.numberOFWeek = null;
    target.backgroundView = null;
    target.progress = null;
    target.lockLayer = null;

    // This class's own fields are cleared first, then the parent binding clears the shared ones. A
    // second call throws before it reaches this line.
    super.unbind();
  }
}
