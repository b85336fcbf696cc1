/*
 * Binds the origin/insertion screen's views on top of BaseFragment's progress view: texts, two
 * zoomable images, a close icon, a button container with three buttons, an info area, an icon and
 * an info text. Unbind sets every field it bound back to null, then runs the base unbind.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;

/**
 * Binds OriginInsertionFragment's view fields; the fields marked @Nullable may be absent from the layout.
 */
public class OriginInsertionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OriginInsertionFragment target;

  @UiThread
  public OriginInsertionFragment_ViewBinding(OriginInsertionFragment target, View source) {
    super(target, source);
    this.target = target;

    // origin_text and insertion_text are optional, so a layout without them leaves these fields
    // null and code using them must check.
    target.originText = Utils.findOptionalViewAsType(source, R.id.origin_text, "field 'originText'", TextView.class);
    target.insertionText = Utils.findOptionalViewAsType(source, R.id.insertion_text, "field 'insertionText'", TextView.class);
    // submuscle and submuscleOverlay must both exist as ZoomageView, or binding throws.
    target.submuscle = Utils.findRequiredViewAsType(source, R.id.submuscle, "field 'submuscle'", ZoomageView.class);
    target.submuscleOverlay = Utils.findRequiredViewAsType(source, R.id.submuscle_overlay, "field 'submuscleOverlay'", ZoomageView.class);
    // closeView and infoLayout are the other optional lookups; every remaining view here is
    // required.
    target.closeView = Utils.findOptionalViewAsType(source, R.id.closeView, "field 'closeView'", ImageView.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttonsContainer, "field 'buttonsContainer'", LinearLayout.class);
    target.playVideoButton = Utils.findRequiredViewAsType(source, R.id.playVideoButton, "field 'playVideoButton'", LinearLayout.class);
    target.checkYourselfButton = Utils.findRequiredViewAsType(source, R.id.checkYourselfButton, "field 'checkYourselfButton'", LinearLayout.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.infoButton, "field 'infoButton'", LinearLayout.class);
    target.infoLayout = Utils.findOptionalViewAsType(source, R.id.infoLayout, "field 'infoLayout'", ViewGroup.class);
    target.checkYourselfIcon = Utils.findRequiredViewAsType(source, R.id.checkYourselfIcon, "field 'checkYourselfIcon'", ImageView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.infoTextView, "field 'infoTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OriginInsertionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binder is spent, and a second unbind throws.
    this.target = null;

    target.originText = null;
    target.insertionText = null;
    target.submuscle = null;
    target.submuscleOverlay = null;
    target.closeView = null;
    target.buttonsContainer = null;
    target.playVideoButton = null;
    target.checkYourselfButton = null;
    target.infoButton = null;
    target.infoLayout = null;
    target.checkYourselfIcon = null;
    target.infoTextView = null;

    // The base unbind runs last and clears progressView.
    super.unbind();
  }
}
