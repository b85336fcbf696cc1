/*
 * Inflates the anatomy_layer_tooltip layout and exposes its card, arrow image and layer text as
 * typed fields. inflate() creates the view tree and calls bind(). bind() finds all three children
 * by ID and fails fast if any is absent, so a returned binding always has every field set.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class AnatomyLayerTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvTooltip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLayer;

  private AnatomyLayerTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvTooltip, @NonNull ImageView ivArrow,
      @NonNull TextView tvLayer) {
    this.rootView = rootView;
    this.cvTooltip = cvTooltip;
    this.ivArrow = ivArrow;
    this.tvLayer = tvLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnatomyLayerTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnatomyLayerTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the tooltip's own root, which
    // bind() needs. The optional attach happens separately just below.
    View root = inflater.inflate(R.layout.anatomy_layer_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnatomyLayerTooltipBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing child view can be reported.
    int id;
    // The children are looked up as card, arrow, text. The first null breaks out with id still
    // naming that view, so only one missing ID is ever reported.
    missingId: {
      id = R.id.cv_tooltip;
      MaterialCardView cvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cvTooltip == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_layer;
      TextView tvLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvLayer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails here with
      // ClassCastException, not with the missing-view exception.
      return new AnatomyLayerTooltipBinding((LinearLayout) rootView, cvTooltip, ivArrow, tvLayer);
    }
    // getResourceName maps the numeric ID back to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
